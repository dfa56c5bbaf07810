/*
 * Shows a menu sheet whose content depends on mode, fixed at construction. onCreateView empties
 * dialog_linear_layout and inflates item_opetions for mode 0 or item_main_more for mode 1.
 * onViewCreated then fills the sheet: mode 1 builds a profile header and a grid of grouped
 * entries, mode 3 adds nothing, and every other mode attaches an ItemListAdapter to recycle_view
 * when that view is present. Taps reach the caller through listener, either via MenuClickListener
 * actions or via itemCallback on list rows, and cancelling the sheet calls listener.onDismiss.
 */
package app.document;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.IntentCallback;
import config.ApiConfig;

import com.google.firebase.auth.FirebaseAuth;
import com.bridalor.dgcv.R;

import java.util.ArrayList;
import java.util.List;

import auth.data.CallbackRequest;
import app.parcel.s_2;
import app.parcel.SignInResponse;
import app.image.ImageLoadTask;

public final class ListDialogFragment extends g5.SheetFragment {

    /**
     * items may arrive null and is replaced by an empty list in onViewCreated; listener is
     * optional, and its uses here and in MenuClickListener check it for null first.
     */
    public List<MenuItem2> items; public MenuListener listener;
    /**
     * mode selects the content: 0 is the option list, 1 is the profile header and grid, 3 adds
     * nothing beyond the frame, and other values take the list path without an inflated child.
     */
    public int mode = 0;
    public final IntentCallback itemCallback;

    public ListDialogFragment(ArrayList<MenuItem2> listt) {
        // itemCallback is created once per fragment and given to each adapter built here, so row
        // taps route through the same IntentCallback.
        this.itemCallback = new IntentCallback(26, this);
        this.items = listt;
        this.mode = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NORMAL, 0);
    }

    @Override
    public final View onCreateView(
            final LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        final View view = inflater
                .inflate(R.layout.fragment_list_dialog, container, false);
        LinearLayout dialog_linearLayout = view.findViewById(R.id.dialog_linear_layout);
        // removeAllViews clears whatever the layout itself placed in the container, so for modes 0
        // and 1 only the mode-specific child remains.
        dialog_linearLayout.removeAllViews();
        int resourceId = 0;
        // For modes other than 0 and 1 the frame is returned with the container left empty; the
        // recycler lookup in onViewCreated then returns early if no recycle_view exists.
        if (mode == 0) resourceId = R.layout.item_opetions;
        else if (mode == 1) resourceId = R.layout.item_main_more;

        else return view;

        View child = inflater.inflate(resourceId, dialog_linearLayout, false);
        dialog_linearLayout.addView(child);

        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Guarding here lets both constructors accept a null list, since the adapters and the grid
        // loop call size() on items.
        if (items == null) {
            items = new ArrayList<>();
        }
        final IntentCallback listener = this.itemCallback;


        if (mode == 0) {
            final RecyclerView recyclerView = view.findViewById(R.id.recycle_view);
            // Returns without an adapter when the inflated layout has no recycle_view, leaving an
            // empty sheet instead of failing on the null view.
            if (recyclerView == null) return;
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            final ItemListAdapter listAdapter = new ItemListAdapter(items);
            listAdapter.clickListener = listener;
            recyclerView.setAdapter(listAdapter);
        } else if (mode == 1) {
            // Profile header followed by the grouped grid menu
            final List<MenuItem2> tranilItems = this.items;
            final ImageView setting = view.findViewById(R.id.setting);
            // Action 0 only reports "Setting" to listener.onMenuAction; this fragment opens no
            // screen for it.
            setting.setOnClickListener(new MenuClickListener(this,0));
            final LinearLayout linearLayout = view.findViewById(R.id.profile_linear_layout);
            final TextView textviw = view.findViewById(R.id.user_name);
            final TextView user_id = view.findViewById(R.id.user_id);
            final ImageView user_image = view.findViewById(R.id.user_image);

            name:
            {
                // The header is filled only when FirebaseAuth's f field is set, cast to
                // SignInResponse; otherwise the block is skipped and the name and picture views
                // keep what the layout shows.
                final CallbackRequest currentUser = FirebaseAuth.getInstance().f;
                if (currentUser == null) break name;



                String name = null;
                Uri picurl = null;

                final s_2 profile = ((SignInResponse)currentUser).user;
                name = profile.displayName;
                final String photoUrl = profile.v;
                // Parse the photo URL once and cache it on the profile
                if (!TextUtils.isEmpty(photoUrl) && profile.w == null) profile.w = Uri.parse(photoUrl);
                picurl = profile.w;

                final boolean isEmailVerified = ((SignInResponse)currentUser).user.z;

                // An empty display name keeps whatever text the layout shows instead of blanking
                // it.
                if (!"".equals(name)) textviw.setText(name);
                // The photo is a web address, which setImageURI cannot open: the app's image
                // loader fetches it.
                new ImageLoadTask(getContext()).load(picurl == null ? null : picurl.toString(), user_image::setImageBitmap);
            }

            ApiConfig sharedPrApiConfig = new ApiConfig(21);
            String utihyuioio = sharedPrApiConfig.getString("user_create_unq_id","");
            // getString is given an empty default, and the null check also covers a store
            // returning null, so the id view is set whenever a value comes back.
            if(utihyuioio != null) user_id.setText(utihyuioio);
            // Action 2 falls to MenuClickListener's default branch, which opens UserActivity and
            // cancels the dialog; the cancel in turn triggers onCancel below.
            linearLayout.setOnClickListener(new MenuClickListener(this,2));


            final LinearLayout main_linear_layout = view.findViewById(R.id.main_linear_layout);
            main_linear_layout.removeAllViews();
            // Each top-level item becomes one container, and each of its subItems becomes a cell
            // inside it. Example: items [A(subItems X, Y), B(subItems Z)] produce two containers
            // holding two cells and one cell. A tap on Y calls listener.onMenuAction("Y"), because
            // each cell's tag is its title, so titles in the grid must differ to be told apart.
            for (int i = 0; i < tranilItems.size(); ++i) {
                final MenuItem2 item = tranilItems.get(i);
                // Inflating with a null parent drops the root layout parameters of
                // item_main_grid_cuntaner; main_linear_layout.addView later gives it the
                // LinearLayout defaults.
                final View view2 = LayoutInflater.from(getContext())
                        .inflate(R.layout.item_main_grid_cuntaner, null);
                final TextView textviw1 = view2.findViewById(R.id.item_menu_cunt_title);


                final LinearLayout linearLayout2 = view2.findViewById(R.id.item_menu_linear_layout);
                linearLayout2.removeAllViews();
                // The container title is cleared, so a top-level item's own title is never shown;
                // only its subItems appear.
                textviw1.setText("");
                for (int i2 = 0; i2 < item.subItems.size(); ++i2) {
                    final View view3 = LayoutInflater.from(getContext())
                            .inflate(R.layout.item_main_grid, null);
                    final ImageView imag = view3.findViewById(R.id.item_menu_icon);
                    final TextView textviw2 = view3.findViewById(R.id.item_menu_text);
                    final LinearLayout cunt = view3.findViewById(R.id.item_grid_click);
                    // A subItem with iconRes 0 gets its icon image cleared.
                    imag.setImageResource(item.subItems.get(i2).iconRes);
                    textviw2.setText(item.subItems.get(i2).title);
                    cunt.setTag(item.subItems.get(i2).title);
                    cunt.setOnClickListener(new MenuClickListener(this,1));
                    linearLayout2.addView(view3);
                }
                main_linear_layout.addView(view2);
            }

        } else if (mode != 3) {
            final RecyclerView recyclerView2 = view.findViewById(R.id.recycle_view);
            if (recyclerView2 == null) return;
            recyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));
            final ItemListAdapter listAdapter2 = new ItemListAdapter(items);
            listAdapter2.clickListener = listener;
            recyclerView2.setAdapter(listAdapter2);
        }

    }

    @Override
    public void onCancel(final DialogInterface dialogInterface) {
        // DialogFragment receives onCancel for back presses and Dialog.cancel(), such as the
        // profile tap, but not for dismiss(), so listener.onDismiss hears only cancellations.
        if (this.listener != null) {
            this.listener.onDismiss();
        }
    }

    /**
     * Works like the one-argument constructor but with an explicit mode; the other constructor is
     * the same as passing 0.
     */
    public ListDialogFragment(ArrayList<MenuItem2> listt, int mode) {
        this.itemCallback = new IntentCallback(26, this);
        this.items = listt;
        this.mode = mode;
    }
}
