/*
 * One click handler type serves two roles, chosen by constructor. Kind 0 toggles an inline edit
 * section inside a CertificationItemBinding row of PersonalizeEditeActivity. Kind 1 forwards a
 * menu-row click from ItemListAdapter to the owning ListDialogFragment's MenuListener. target and
 * item hold different types per kind and are cast back in onClick.
 */
package app.handlers;

import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;

import app.binding.CertificationItemBinding;
import callbacks.IntentCallback;
import app.document.ItemListAdapter;
import app.document.ListDialogFragment;
import app.document.MenuItem2;
import kotlin.jvm.internal.Intrinsics;
import com.bridalor.dgcv.UI.Activity.PersonalizeEditeActivity;

public final class ItemClickListener implements View.OnClickListener {
    public final Object target;
    public final int position;
    public final Object item;
    public final int kind;

    public ItemClickListener(CertificationItemBinding certificationItemBinding, PersonalizeEditeActivity personalizeEditeActivity, int i) {
        this.kind = 0;
        this.target = certificationItemBinding;
        this.item = personalizeEditeActivity;
        this.position = i;
    }

    public ItemClickListener(ItemListAdapter itemListAdapter, int i, MenuItem2 menuItem2) {
        this.kind = 1;
        this.target = itemListAdapter;
        this.position = i;
        this.item = menuItem2;
    }


    @Override
    public final void onClick(View view) {
        int i = this.kind;
        int i2 = this.position;
        Object obj = this.item;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                CertificationItemBinding certificationItemBinding = (CertificationItemBinding) obj2;
                PersonalizeEditeActivity personalizeEditeActivity = (PersonalizeEditeActivity) obj;
                int index = PersonalizeEditeActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(certificationItemBinding, "$binding2");
                Intrinsics.checkNotNullParameter(personalizeEditeActivity, "this$0");
                // The root's tag is TRUE while the edit section is collapsed
                if (Intrinsics.areEqual(certificationItemBinding.getRoot().getTag(), true)) {
                    ((LinearLayout) certificationItemBinding.editLayout).removeAllViews();
                    // Expanding rebuilds the section from scratch: old views are removed, then
                    // addSection fills editLayout for this position from the activity's profile.
                    personalizeEditeActivity.addSection((LinearLayout) certificationItemBinding.editLayout, i2, personalizeEditeActivity.profile);
                    certificationItemBinding.getRoot().setTag(false);
                } else {
                    // A tag that was never set is not TRUE, so the first click on such a row lands
                    // here, clearing the layout and marking it collapsed; the next click expands
                    // it.
                    certificationItemBinding.getRoot().setTag(true);
                    ((LinearLayout) certificationItemBinding.editLayout).removeAllViews();
                }
                return;
            default:
                ItemListAdapter itemListAdapter = (ItemListAdapter) obj2;
                MenuItem2 menuItem2 = (MenuItem2) obj;
                itemListAdapter.getClass();
                // Ignore clicks within a second of the previous one
                if (SystemClock.elapsedRealtime() - itemListAdapter.itemId >= 1000) {
                    // itemId holds the time of the last accepted click. With it at 5000 ms, a
                    // click at 5600 ms is dropped, and one at 6100 ms passes and stores 6100.
                    itemListAdapter.itemId = SystemClock.elapsedRealtime();
                    IntentCallback callback = itemListAdapter.clickListener;
                    if (callback != null) {
                        // The callback's owner must be the ListDialogFragment. The row is looked
                        // up again in that fragment's items by position, so position must be a
                        // valid index there.
                        ListDialogFragment listDialogFragment = (ListDialogFragment) callback.owner;
                        if (listDialogFragment.listener != null) {
                            String str = listDialogFragment.items.get(i2).title;
                            // The listener gets three calls in this order: key only, key with
                            // title, then the whole MenuItem2.
                            listDialogFragment.listener.onMenuAction(listDialogFragment.items.get(i2).key);
                            listDialogFragment.listener.onMenuActionWithValue(listDialogFragment.items.get(i2).key, listDialogFragment.items.get(i2).title);
                            listDialogFragment.listener.onItemClick(listDialogFragment.items.get(i2));
                        }
                        IntentCallback callback2 = itemListAdapter.clickListener;
                        // These getClass() calls only throw NullPointerException if title or
                        // clickListener is null; they have no other effect.
                        menuItem2.title.getClass();
                        callback2.getClass();
                    }
                }
                return;
        }
    }
}
