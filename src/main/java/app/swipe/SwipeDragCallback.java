/*
 * Drives a horizontal swipe-to-dismiss gesture for a SwipeDismissBehavior through the DragCallback
 * hooks. onViewCaptured records the pointer and the view's starting left edge; the clamping,
 * fading and release logic all measure from that edge. While dragging, the view moves only
 * sideways, at most one width from its start, and fades between two fractions of its width. On
 * release, fling velocity or drag distance decides between settling one width away and returning
 * to the start. The behavior's drag helper performs the settle, and an h0_2 runnable is posted on
 * the view's animation.
 */
package app.swipe;

import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.h0_2;

import com.google.android.material.behavior.SwipeDismissBehavior;

import app.drag.DragCallback;
import app.view.ViewDirections;
import app.view.ViewPosting;
import app.view.ViewRegistry;

import java.util.WeakHashMap;

public final class SwipeDragCallback extends DragCallback {
    public int originalX;
    public final SwipeDismissBehavior behavior;

    public SwipeDragCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    /**
     * -1 means that no pointer holds the view.
     */
    public int activePointerId = -1;

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        // Captures only when no pointer holds the view or the same pointer retries, and the
        // behavior allows swiping this child.
        return (this.activePointerId == -1 || this.activePointerId == pointerId) && this.behavior.canSwipeDismissView(child);
    }

    @Override
    public final void onViewCaptured(View child, int activePointerId) {
        // Recorded so that another pointer cannot take over until onViewReleased resets the id to
        // -1.
        this.activePointerId = activePointerId;
        // originalX is the reference for clamping, fading and the dismiss distance.
        this.originalX = child.getLeft();
        ViewParent parent = child.getParent();
        if (parent != null) {
            // Keeps parent containers from intercepting the touch stream while this view is
            // dragged.
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        this.behavior.getClass();
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left) {
        WeakHashMap weakHashMap = ViewRegistry.views;
        boolean isRtl = ViewDirections.getLayoutDirection(child) == 1;
        // Allowed range is one view width to the swipe side(s) of the original position
        int minLeft;
        int maxLeft;
        int max;
        // Direction 0 allows moves toward the end side only (right in LTR, left in RTL), 1 toward
        // the start side only, and any other value both sides. For example, LTR with direction 0,
        // originalX 0 and width 300 keeps left within 0..300.
        if (this.behavior.swipeDirection == 0) {
            if (isRtl) {
                minLeft = this.originalX - child.getWidth();
                maxLeft = this.originalX;
            } else {
                minLeft = this.originalX;
                maxLeft = child.getWidth() + minLeft;
            }
        } else if (this.behavior.swipeDirection != 1) {
            minLeft = this.originalX - child.getWidth();
            maxLeft = child.getWidth() + this.originalX;
        } else if (isRtl) {
            minLeft = this.originalX;
            maxLeft = child.getWidth() + minLeft;
        } else {
            minLeft = this.originalX - child.getWidth();
            maxLeft = this.originalX;
        }
        // In that example a requested left of 350 yields 300, and -20 yields 0.
        max = Math.max(minLeft, left);

        return Math.min(max, maxLeft);
    }

    @Override
    public final int clampViewPositionVertical(View child, int top) {
        // Returning the current top locks vertical movement.
        return child.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        return child.getWidth();
    }

    @Override
    public final void onViewPositionChanged(View child, int left, int dy) {
        // Alpha falls linearly from 1 to 0 between the start and end fractions of the width,
        // measured rightward from originalX. With originalX 0, width 200 and fractions 0.1 and
        // 0.6, the thresholds are 20 and 120, so left 70 gives alpha 0.5.
        float centerXThreshold = ((float) this.originalX) + (((float) child.getWidth()) * this.behavior.alphaStartSwipeDistance);
        float centerXThresholdEnd = ((float) this.originalX) + (((float) child.getWidth()) * this.behavior.alphaEndSwipeDistance);
        float max;
        if (((float) left) <= centerXThreshold) {
            child.setAlpha(1.0f);
        } else if (((float) left) >= centerXThresholdEnd) {
            child.setAlpha(0.0f);
        } else {
            max = Math.max(0.0f, 1.0f - (((float) left) - centerXThreshold) / (centerXThresholdEnd - centerXThreshold));
            child.setAlpha(Math.min(max, 1.0f));

        }

    }

    @Override
    public final void onViewReleased(View view, float xvel, float yvel) {
        boolean dismiss;
        // Frees the capture for any pointer.
        this.activePointerId = -1;
        int width = view.getWidth();
        // val first tells whether the view gets dismissed, then holds the target left position
        int val;
        // With a nonzero fling, direction 2 always dismisses, 0 dismisses on an end-ward fling, 1
        // on a start-ward fling, and any other value never dismisses.
        if (xvel != 0.0f) {
            WeakHashMap weakHashMap = ViewRegistry.views;
            boolean isRtl = ViewDirections.getLayoutDirection(view) == 1;
            int direction = this.behavior.swipeDirection;
            if (direction != 2) {
                if (direction == 0) {
                    val = (isRtl ? xvel < 0.0f : xvel > 0.0f) ? 1 : 0;
                } else if (direction == 1) {
                    val = (isRtl ? xvel > 0.0f : xvel < 0.0f) ? 1 : 0;
                } else {
                    val = 0;
                }
            } else {
                val = 1;
            }
        } else {
            // Without velocity, the view is dismissed once it has moved at least
            // dragDismissThreshold of its width; width 200 with threshold 0.5 needs 100 pixels
            // either way.
            int distance = view.getLeft() - this.originalX;
            int threshold = Math.round(((float) view.getWidth()) * this.behavior.dragDismissThreshold);
            val = Math.abs(distance) >= threshold ? 1 : 0;
        }
        // A leftward fling targets one width left of originalX. Otherwise the view goes one width
        // to whichever side of originalX it now sits on, and sitting exactly at originalX counts
        // as the right side.
        if (val != 0) {
            if (xvel < 0.0f) {
                val = this.originalX - width;
                dismiss = true;
            } else {
                val = view.getLeft();
                int origin = this.originalX;
                if (val >= origin) {
                    val = origin + width;
                    dismiss = true;
                } else {
                    val = this.originalX - width;
                    dismiss = true;
                }
            }
        } else {
            // Not dismissed: settle back to the original position.
            val = this.originalX;
            dismiss = false;
        }
        // settleCapturedViewAt returns true while movement remains, so the runnable is posted on
        // the next animation frame, carrying the dismiss flag.
        if (this.behavior.viewDragHelper.settleCapturedViewAt(val, view.getTop())) {
            h0_2 settleRunnable = new h0_2(this.behavior, view, dismiss);
            WeakHashMap weakHashMap = ViewRegistry.views;
            ViewPosting.postOnAnimation(view, settleRunnable);
            return;
        }
        // Already at the target: nothing settles, so the dismissal is reported here.
        if (dismiss && this.behavior.listener != null) {
            this.behavior.listener.onDismiss(view);
        }

    }
}
