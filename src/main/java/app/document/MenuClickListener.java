/*
 * Handles taps in ListDialogFragment's profile area and grid by action code: 0 reports "Setting",
 * 1 reports the tapped view's tag, and any other code opens UserActivity and cancels the owner's
 * dialog.
 */
package app.document;

import android.content.Intent;
import android.view.View;

import com.bridalor.dgcv.UI.Login.UserActivity;

public final class MenuClickListener implements View.OnClickListener {

    public final ListDialogFragment owner; public final int action;

    public MenuClickListener(ListDialogFragment dialog,int action2){
    this.action = action2; this.owner = dialog;
    }


    @Override
    public final void onClick(final View view) {
        int action = this.action;
        ListDialogFragment owner = this.owner;
        switch (action) {
            case 0:
                if(owner.listener != null) owner.listener.onMenuAction("Setting");
                return;
            case 1:
                // Both a listener and a tag are required; grid cells are tagged with their title,
                // so an untagged view is ignored.
                if(owner.listener == null || view.getTag() == null) return;
                owner.listener.onMenuAction(view.getTag().toString());
                return;
            default:
                final Intent intent = new Intent(owner.getContext(), UserActivity.class);
                owner.startActivity(intent);
                owner.getDialog().cancel();
        }
    }

}
