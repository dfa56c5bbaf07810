/*
 * Runs the three photo actions of a PhotoFragment: action 0 opens ImagePickerActivity, 1 rotates
 * the held bitmap, and any other value deletes the photo. Each branch reads or writes the owner's
 * public fields bitmap, imageView, photoName and callback.e, which is the same state
 * PhotoFragment.loadImage fills.
 */
package app.form;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;
import android.widget.ImageView;

import app.image.ImageFileTask;
import resume.db.ResumeDatabase;

import com.bridalor.dgcv.R;
import com.bridalor.dgcv.UI.Activity.ImagePickerActivity;

public final class PhotoClickListener implements View.OnClickListener {
    public final int action;
    public final PhotoFragment owner;

    public PhotoClickListener(PhotoFragment owner, int action){
        this.action=action;
        this.owner=owner;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:{
                Context context = owner.getContext();
                Intent intent = new Intent(context, ImagePickerActivity.class);
                // The picker gets photoName under the extra key "set resume id"; when the fragment
                // comes back, PhotoFragment.onResume reloads from that name's file.
                intent.putExtra("set resume id", owner.photoName);
                owner.startActivity(intent);
                break;
            }
            case 1:{
                if (owner.bitmap != null) {
                    ImageView src = owner.imageView;
                    Bitmap bitmap = owner.bitmap;
                    Matrix matrix = new Matrix();
                    // A -90 degree turn swaps the dimensions, so 400x300 becomes 300x400. Only the
                    // in-memory bitmap and the view change; this branch writes no file.
                    matrix.postRotate(-90);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                    owner.bitmap = bitmap;
                    src.setImageBitmap(bitmap);
                }
                break;
            }
            default:{
                // requireActivity() throws on a detached fragment, so in that case nothing is
                // deleted.
                owner.requireActivity();
                ImageFileTask utils = new ImageFileTask(1);
                String photoName = owner.photoName;
                utils.delete(photoName);
                owner.bitmap = null;
                // With callback.e cleared, PhotoFragment.onStop skips savePhoto for this photo.
                owner.callback.e=null;
                owner.imageView.setImageResource(R.drawable.blank);
                new ResumeDatabase().deleteRecords(R.string.MyPhoto, photoName);
                break;
            }
        }
    }
}
