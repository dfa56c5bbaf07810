package app.handlers;

import android.graphics.Bitmap;
import android.widget.ImageView;

import app.document.PaymentDialog;
import app.image.BitmapCallback;
import com.bridalor.dgcv.UI.Activity.PersonalizeActivity;
import com.bridalor.dgcv.UI.Activity.PersonalizeEditeActivity;
import com.bridalor.dgcv.UI.Activity.ProfileItemActivity;

/**
 * Puts a loaded bitmap into the image view of the screen chosen by kind: 0 PersonalizeActivity, 1
 * PersonalizeEditeActivity, 2 ProfileItemActivity, anything else PaymentDialog.
 */
public final class BitmapLoadCallback implements BitmapCallback {
    
    public final int kind;
    public final Object target;
    
    public BitmapLoadCallback(int kind, Object obj){
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {

    int kind = this.kind;
    Object target = this.target;

    switch (kind) {
        case 0:
            if (bitmap != null) {
                ((PersonalizeActivity) target).binding.profileImage.setImageBitmap(bitmap);
            }
            return;
        // This kind alone passes null through, which clears the image instead of keeping the old
        // one.
        case 1:
            ((PersonalizeEditeActivity) target).binding.profileImage.setImageBitmap(bitmap);
            return;
        case 2:
            if (bitmap != null) {
                ((ImageView) ((ProfileItemActivity) target).binding.profileImage).setImageBitmap(bitmap);
            }
            return;
        default:
            if (bitmap != null) {
                ((PaymentDialog) target).binding.previewImage.setImageBitmap(bitmap);
            }
            return;
    }
    
    }
}
