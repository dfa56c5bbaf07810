/*
 * Runs the image actions of a PhotoEditFragment: 0 launches the system picker over external
 * images, 1 rotates owner.bitmap in memory, and any other value deletes the file named by
 * owner.imagePath along with its database records.
 */
package app.form;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import app.image.ImageFileTask;
import resume.db.ResumeDatabase;

import com.bridalor.dgcv.R;

public final class PickImageClickListener implements View.OnClickListener {
    public final int action;
    public final PhotoEditFragment owner;

    public PickImageClickListener(PhotoEditFragment owner, int action){
        this.action=action;
        this.owner=owner;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:{
                Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                Intent intent = new Intent(Intent.ACTION_PICK, uri);
                // The picked image comes back to the owner's onActivityResult with request code 1.
                owner.startActivityForResult(intent, 1);
                break;
            }
            case 1:{
                if (owner.bitmap != null) {
                    ImageView src = owner.imageView;
                    Bitmap bitmap = owner.bitmap;
                    Matrix matrix = new Matrix();
                    // Rotating by -90 degrees turns a 400x300 bitmap into 300x400; the stored file
                    // is left as it was.
                    matrix.postRotate(-90);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                    owner.bitmap = bitmap;
                    src.setImageBitmap(bitmap);
                }
                break;
            }
            default:{
                // requireActivity() throws on a detached fragment before the file or records are
                // removed. This branch uses ImageFileTask(2) and R.string.MySignature, where the
                // photo listener uses 1 and R.string.MyPhoto.
                owner.requireActivity();
                ImageFileTask utils = new ImageFileTask(2);
                String imagePath = owner.imagePath;
                utils.delete(imagePath);
                owner.bitmap = null;
                owner.imageView.setImageResource(R.drawable.blank);
                new ResumeDatabase().deleteRecords(R.string.MySignature, imagePath);
                break;
            }
        }
    }
}
