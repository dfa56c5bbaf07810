package app.form;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.image.ImageFileTask;

import com.google.android.gms.internal.ads.PhotoItem;
import com.bridalor.dgcv.R;

/**
 * Shows the image stored at imagePath and rewrites that file whenever a new picture is picked or
 * onStop runs with a drawable present.
 */
public final class PhotoEditFragment extends Fragment {

    public ImageView imageView;
    public ProgressBar progressBar;
    public Bitmap bitmap = null;

    public final PhotoItem imageRequest;
    public String imagePath;


    /**
     * This public no-argument constructor lets the framework recreate the fragment. imagePath
     * comes back from the arguments in onCreate, with a new holder for the picked file.
     */
    public PhotoEditFragment() {
        this(new PhotoItem(1), null);
    }

    /**
     * imagePath is both where the saved image is loaded from and where it is written back. It is
     * kept in the arguments, so a recreated fragment shows the same image.
     */
    public PhotoEditFragment(PhotoItem imageRequest, String imagePath) {
        this.imageRequest = imageRequest;
        this.imagePath = imagePath;
        Bundle args = new Bundle();
        args.putString("imagePath", imagePath);
        setArguments(args);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imagePath = requireArguments().getString("imagePath");
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_photo, container, false);

        this.imageView = view.findViewById(R.id.imageView4);
        this.progressBar = view.findViewById(R.id.progressBar);
        // Stays hidden until a picked image arrives in onActivityResult.
        progressBar.setVisibility(View.GONE);

        TextView selectImage = view.findViewById(R.id.image_select);
        TextView rotateImage = view.findViewById(R.id.rotation_left);
        TextView removeImage = view.findViewById(R.id.remove_image);

        // All three buttons share one listener class, told apart by the int.
        selectImage.setOnClickListener(new PickImageClickListener(this, 0));
        rotateImage.setOnClickListener(new PickImageClickListener(this, 1));
        removeImage.setOnClickListener(new PickImageClickListener(this, 2));

        ImageView imageView = this.imageView;
        requireActivity();

        // If no saved image loads from imagePath, the blank drawable is shown instead.
        Bitmap savedBitmap = new ImageFileTask(2).loadFile(imagePath);
        if (savedBitmap != null) {
            this.bitmap = savedBitmap;
            imageView.setImageBitmap(savedBitmap);
        } else {
            imageView.setImageResource(R.drawable.blank);
        }

        return view;
    }


    @Override
    public final void onStop() {
        // The bitmap held (loaded, picked or rotated) is saved; the blank placeholder shown after
        // a remove, or when there is none, is not.
        if (bitmap != null) {
            requireActivity();
            ImageFileTask saveTask = new ImageFileTask(2);
            saveTask.save(bitmap, imagePath);
            saveTask.listener = new ProfileResultCallback(this);
        }
        super.onStop();
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // -1 is Activity.RESULT_OK. A cancelled pick, or a result without data, leaves the image
        // and file untouched.
        if (resultCode == -1 && data != null) {

            progressBar.setVisibility(View.VISIBLE);
            Uri it = data.getData();
            imageView.setImageURI(it);
            bitmap = toBitmap(imageView.getDrawable());
            imageView.setImageBitmap(bitmap);

            // This local shadows the field for the rest of the block.
            Bitmap bitmap = this.bitmap;
            if (bitmap != null) {
                requireActivity();
                ImageFileTask saveTask = new ImageFileTask(2);
                saveTask.save(bitmap, imagePath);
                // Kind 0 routes to ResultHandler.onReady, which hides the progress bar made
                // visible above.
                saveTask.listener = new ResultHandler(0, this);
            }
        }
    }


    /**
     * For a BitmapDrawable, the bitmap it already holds is returned. Any other drawable is drawn
     * into a new ARGB_8888 bitmap at its intrinsic size.
     */
    public static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }

        Bitmap bitmap;
        // Drawables without an intrinsic size report -1, so they get a 1x1 bitmap. This keeps
        // createBitmap from seeing zero or negative dimensions.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        // The bounds must span the whole canvas, or the drawable paints only part of it.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }


}
