package app.form;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.image.ImageFileTask;
import resume.db.ResumeDatabase;

import com.google.android.gms.internal.ads.PhotoItem;
import com.bridalor.dgcv.R;

import java.io.File;

/**
 * Shows the photo stored under photoName. While a file loads, callback.e holds its file URI;
 * otherwise callback.e is null.
 */
public final class PhotoFragment extends Fragment {

    public Bitmap bitmap=null;
    public ImageView imageView;
    public final PhotoItem callback;
    /** Kept in the arguments and read back in onCreate, so a recreated fragment shows the same photo. */
    public String photoName;

    /**
     * This public no-argument constructor lets the framework recreate the fragment. photoName
     * comes back from the arguments in onCreate, and loadImage fills the new holder from the file.
     */
    public PhotoFragment(){
        this(new PhotoItem(1), null);
    }

    public PhotoFragment(PhotoItem callback, String photoName){
        this.callback=callback;
        this.photoName=photoName;
        Bundle args=new Bundle();
        args.putString("photoName", photoName);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        photoName=requireArguments().getString("photoName");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view=inflater.inflate(R.layout.fragment_photo, container, false);

        imageView=view.findViewById(R.id.imageView4);

        ProgressBar loadingIndicator=view.findViewById(R.id.progressBar);
        loadingIndicator.setVisibility(View.GONE);

        ((TextView) view.findViewById(R.id.image_select)).setOnClickListener(new PhotoClickListener(this, 0));

        // loadFile returns the bitmap directly, so the image is already set when the view is
        // returned.
        loadImage(imageView);

        View rotate_l=(TextView)view.findViewById(R.id.rotation_left);
        View remove=(TextView)view.findViewById(R.id.remove_image);
        rotate_l.setOnClickListener(new PhotoClickListener(this, 1));
        remove.setOnClickListener(new PhotoClickListener(this, 2));

        return view;
    }

    @Override
    public void onResume() {
        // onResume reloads from the file, so a photo written in the meantime replaces the cached
        // bitmap.
        super.onResume();
        loadImage(imageView);
    }

    @Override
    public void onStop() {
        // The shown photo's file is kept with the document, as the signature editor keeps its own.
        if (callback.e != null) {
            new ResumeDatabase(0).savePhoto(new PhotoItem(1, photoName, callback.e), true);
        }
        super.onStop();
    }

    public void loadImage(ImageView imageView) {
        requireActivity();
        ImageFileTask imageUtils=new ImageFileTask(1);
        Bitmap bitmap=imageUtils.loadFile(photoName);
        if (bitmap!=null) {
            this.bitmap = bitmap;

            // Example: directory "/d" and photoName "p" give "file:/d/p.jpeg". The directory is
            // created first if it does not exist.
            StringBuilder builder=new StringBuilder("file:");
            String directory=new ImageFileTask(1).directory;
            if (!new File(directory).exists())
                new File(directory).mkdirs();
            callback.e=builder.append(directory).append("/").append(photoName).append(".jpeg").toString();

            imageView.setImageBitmap(bitmap);
        }else {
            // When no file loads, bitmap and callback.e are both cleared so neither keeps an older
            // photo.
            this.bitmap = null;
            callback.e=null;
            imageView.setImageResource(R.drawable.blank);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
