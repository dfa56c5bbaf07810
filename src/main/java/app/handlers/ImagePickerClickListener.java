/*
 * Handles taps on the image picker screen, with the action code chosen at construction. Code 0
 * crops: it snapshots one frame layout's drawing cache and cuts out the area under a second frame.
 * It then stores the result as the activity's bitmap, shows it in two image views and swaps which
 * buttons are visible. Code 1 rotates the shared static drawMatrix, code 2 defers to the activity,
 * code 3 saves the stored bitmap through ImageFileTask, and any other code opens the gallery.
 * Saving does nothing until a crop has set the bitmap.
 */
package app.handlers;

import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.image.ImageFileTask;
import callback.Callback;
import com.bridalor.dgcv.UI.Activity.ImagePickerActivity;

/**
 * Click handler for the image picker screen: crop, rotate, reset,
 * save and pick from the gallery.
 */
public final class ImagePickerClickListener implements View.OnClickListener {

    private final int action;
    private final ImagePickerActivity activity;

    public ImagePickerClickListener(ImagePickerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ImagePickerActivity activity = this.activity;
        switch (action) {
            case 0: {
                ((ImageView) activity.viewBinding.i).setVisibility(View.VISIBLE);
                ((ImageView) activity.viewBinding.k).setImageBitmap(null);
                ImageView view = (ImageView) activity.viewBinding.l;
                ((FrameLayout) activity.viewBinding.h).setDrawingCacheEnabled(true);
                // The drawing cache is enabled only around this snapshot and turned off right
                // after it.
                Bitmap source = Bitmap.createBitmap(((FrameLayout) activity.viewBinding.h).getDrawingCache());
                ((FrameLayout) activity.viewBinding.h).setDrawingCacheEnabled(false);
                Log.e("TEST", "Frame W : 0 H : 0");
                // The crop starts 3 px inside the second frame's position and is 6 px narrower and
                // shorter. For example, a frame at (40, 60) sized 300x200 yields a 294x194 bitmap
                // taken from (43, 63). That area must lie inside the snapshot, since
                // Bitmap.createBitmap throws IllegalArgumentException for a region beyond the
                // source.
                Log.e("TEST", "Bitmap W : " + source.getWidth() + " H : " + source.getHeight());
                // cut out the crop frame, leaving a 3px border
                Bitmap photoImg = Bitmap.createBitmap(source,
                        (int) ((FrameLayout) activity.viewBinding.g).getX() + 3,
                        (int) ((FrameLayout) activity.viewBinding.g).getY() + 3,
                        ((FrameLayout) activity.viewBinding.g).getWidth() - 6,
                        ((FrameLayout) activity.viewBinding.g).getHeight() - 6);

                view.setImageBitmap(photoImg);
                view.setScaleType(ImageView.ScaleType.FIT_XY);
                ((ImageView) activity.viewBinding.i).setVisibility(View.GONE);
                // This stored bitmap is what action 3 later saves.
                activity.bitmap = photoImg;
                ((ImageView) activity.viewBinding.k).setImageBitmap(photoImg);
                ((ImageView) activity.viewBinding.k).setScaleType(ImageView.ScaleType.FIT_XY);
                ((ImageView) activity.viewBinding.k).setVisibility(View.VISIBLE);
                ((Button) activity.viewBinding.e).setVisibility(View.GONE);
                ((Button) activity.viewBinding.d).setVisibility(View.VISIBLE);
                ((Button) activity.viewBinding.c).setVisibility(View.GONE);
                ((Button) activity.viewBinding.o).setVisibility(View.GONE);
                ((Button) activity.viewBinding.f).setVisibility(View.VISIBLE);
                break;
            }
            case 1: {
                float x = (float) ((ImageView) activity.viewBinding.i).getWidth() / 2.0F;
                float y = (float) ((ImageView) activity.viewBinding.i).getHeight() / 2.0F;
                // drawMatrix is static, so each tap adds another 90 degrees about the image view's
                // centre, and the turns add up across taps and across picker instances.
                ImagePickerActivity.drawMatrix.postRotate(90.0F, x, y);
                ((ImageView) activity.viewBinding.i).setImageMatrix(ImagePickerActivity.drawMatrix);
                break;
            }
            case 2: {
                activity.updateButtonVisibility();
                break;
            }
            case 3: {
                if (activity.bitmap != null) {
                    // Saves under the activity's resumeId and sets a Callback built with code 21
                    // and the activity as the task's listener.
                    ImageFileTask task = new ImageFileTask(1);
                    task.save(activity.bitmap, activity.resumeId);
                    task.listener = new Callback(21, activity);
                }
                break;
            }
            default: {
                // The picked image comes back to the activity's onActivityResult with request code
                // 0.
                activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 0);
                break;
            }
        }
    }
}
