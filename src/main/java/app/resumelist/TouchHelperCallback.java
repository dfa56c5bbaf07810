/*
 * Lets the user drag rows in four directions with swiping off, reporting each swap of adapter
 * positions to BioEducationItem.onItemMove. While dragging, the row sits one unit above the
 * highest sibling elevation, its old elevation kept in a view tag; clearView restores it, zeroes
 * the offset and whitens suggestion rows. Auto-scroll grows with overhang and drag time.
 */
package app.resumelist;

import android.graphics.Canvas;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bridalor.dgcv.R;

/**
 * Drag visuals and auto-scroll speed for dragging list rows. A row dropped on another's place is
 * moved there in callback.
 */
public final class TouchHelperCallback extends ItemTouchHelper.Callback {

    /**
     * t to the fifth gives a slow start: 0.5 maps to 0.03125, so auto-scroll creeps at first.
     */
    public static final Interpolator dragInterpolator = t -> t * t * t * t * t;
    /**
     * One minus (1 - t) to the fifth rises fast: 0.5 maps to 0.96875.
     */
    public static final Interpolator scrollInterpolator = t -> (t - 1.0f) * (t - 1.0f) * (t - 1.0f) * (t - 1.0f) * (t - 1.0f) + 1.0f;

    public final BioEducationItem callback;
    /**
     * -1 means not yet read; the first scroll loads it from the dimension resource and caches it.
     */
    public int maxDragScroll = -1;

    public TouchHelperCallback(BioEducationItem callback) {
        this.callback = callback;
    }

    public static void drawDragOverlay(RecyclerView rv, RecyclerView.ViewHolder vh, float dx, float dy, boolean active) {
        View view = vh.itemView;
        Object prevElevation = view.getTag(R.id.item_touch_helper_previous_elevation);
        // Saving only when no tag exists keeps later frames of the same drag from stacking
        // elevation or overwriting the original value.
        if (active && prevElevation == null) {
            Float originalElevation = ViewCompat.getElevation(view);
            int childCount = rv.getChildCount();
            float newElevation = 0.0f;
            for (int i = 0; i < childCount; i++) {
                View child = rv.getChildAt(i);
                if (child != view) {
                    float elevation = ViewCompat.getElevation(child);
                    if (elevation > newElevation) {
                        newElevation = elevation;
                    }
                }
            }
            // Lift the dragged item above every sibling.
            ViewCompat.setElevation(view, newElevation + 1.0f);
            view.setTag(R.id.item_touch_helper_previous_elevation, originalElevation);
        }
        view.setTranslationX(dx);
        view.setTranslationY(dy);
    }

    public final void clearDragState(RecyclerView.ViewHolder vh) {
        View view = vh.itemView;
        Object obj = view.getTag(R.id.item_touch_helper_previous_elevation);
        // Only a Float tag is restored; the tag is then cleared so the next drag records a fresh
        // original.
        if (obj instanceof Float) {
            float floatValue = ((Float) obj).floatValue();
            ViewCompat.setElevation(view, floatValue);
        }
        view.setTag(R.id.item_touch_helper_previous_elevation, null);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        if (vh instanceof SuggestionViewHolder) {
            SuggestionViewHolder suggestionViewHolder = (SuggestionViewHolder) vh;
            BioEducationItem bioEducationItem = callback;
            bioEducationItem.getClass();
            suggestionViewHolder.container.setBackgroundColor(-1);
        }
    }

    public final int interpolateScrollDistance(RecyclerView rv, int totalSize, int visibleAmount, long elapsedMs) {
        int actualAmount;
        if (maxDragScroll == -1) {
            maxDragScroll = rv.getResources().getDimensionPixelSize(R.dimen.item_touch_helper_max_drag_scroll_per_frame);
        }
        int maxScroll = maxDragScroll;
        int absAmount = Math.abs(visibleAmount);
        int signumVisibleAmount = (int) Math.signum(visibleAmount);
        // Overhang as a fraction of size, capped at 1; a totalSize of 0 with a non-zero amount
        // divides to infinity and is capped too.
        float ratio = Math.min(1.0f, absAmount * 1.0f / totalSize);
        int target = (int) (scrollInterpolator.getInterpolation(ratio) * (signumVisibleAmount * maxScroll));
        float clamped = 1.0f;
        // After 2000 ms the time factor stays at 1.
        if (elapsedMs <= 2000) {
            clamped = elapsedMs / 2000.0f;
        }
        // With maxScroll 20, size 100, overhang 50 and 1000 ms: ratio 0.5 gives target
        // (int)(0.96875*20)=19, then 0.03125*19 truncates to 0, so the method returns 1.
        int result = (int) (dragInterpolator.getInterpolation(clamped) * target);
        // Never returns 0: a zero product becomes 1 for a positive amount and -1 otherwise,
        // including an amount of 0.
        if (result != 0) {
            actualAmount = result;
        } else if (visibleAmount > 0) {
            actualAmount = 1;
        } else {
            actualAmount = -1;
        }
        return actualAmount;
    }

    @Override
    public int getMovementFlags(RecyclerView rv, RecyclerView.ViewHolder vh) {
        // Drag in all four directions; swipe flags of 0 turn swiping off.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    }

    @Override
    public boolean onMove(RecyclerView rv, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        // Returning true tells ItemTouchHelper the move was applied.
        callback.onItemMove(from.getAdapterPosition(), to.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder vh, int direction) {
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView rv, RecyclerView.ViewHolder vh, float dx, float dy, int actionState, boolean active) {
        drawDragOverlay(rv, vh, dx, dy, active);
    }

    @Override
    public void clearView(RecyclerView rv, RecyclerView.ViewHolder vh) {
        clearDragState(vh);
    }

    @Override
    public int interpolateOutOfBoundsScroll(RecyclerView rv, int viewSize, int outOfBounds, int totalSize, long elapsedMs) {
        // viewSize is passed as the ratio's denominator; the framework's totalSize is not used.
        return interpolateScrollDistance(rv, viewSize, outOfBounds, elapsedMs);
    }
}
