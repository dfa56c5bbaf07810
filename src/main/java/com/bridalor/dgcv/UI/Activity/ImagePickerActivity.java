/*
 * Lets the user position an image inside a square crop frame by touch. onCreate finds the required
 * views, sizes the crop frame from the display, sends touches on the image to onTouch and clicks
 * on five buttons to numbered ImagePickerClickListener instances, and sets the starting
 * visibility. onTouch turns a one-finger move into translation, a two-finger spread into scaling
 * around their midpoint, and a third finger into rotation. All of these are written into
 * drawMatrix, which is copied into savedMatrix at each gesture start so every move is applied
 * relative to that snapshot. onActivityResult loads an image returned by another activity into the
 * same ImageView.
 */
package com.bridalor.dgcv.UI.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import views.ViewFinder;

import com.google.android.gms.internal.ads.xw;

import java.util.Objects;

import app.handlers.ImagePickerClickListener;

public class ImagePickerActivity extends AppCompatActivity implements View.OnTouchListener {
    public final String aspectRatio = "{1,1}";

    /**
     * Filled in onCreate after every required view is found; updateButtonVisibility and
     * onActivityResult read their views from it.
     */
    public xw viewBinding;
    //------------------------------------------------------------------------------
    public static final Matrix savedMatrix = new Matrix();
    /**
     * Both matrices are static, so every instance of this activity in the process shares them and
     * a new instance starts from the last transform; drawMatrix is what the image shows,
     * savedMatrix the snapshot taken at gesture start.
     */
    public static final Matrix drawMatrix = new Matrix();


    /**
     * Read from the "set resume id" extra in onCreate; null when the extra is absent.
     */
    public String resumeId;

    public Bitmap bitmap = null;


    /**
     * 0 means no gesture, 1 a one-finger drag, 2 a two-finger zoom; ACTION_MOVE changes the image
     * only in modes 1 and 2.
     */
    public int touchMode = 0;

    /**
     * Position of the first finger at ACTION_DOWN; drag offsets are measured from it, not from the
     * previous event.
     */
    public final PointF startPoint = new PointF();
    /**
     * Midpoint of the two fingers when zoom starts, used as the scaling pivot.
     */
    public final PointF midPoint = new PointF();
    /**
     * Finger spacing when zoom starts; the current spacing divided by it gives the scale, and the
     * initial 1 keeps it non-zero before any gesture.
     */
    public float oldDist = 1f;
    /**
     * Angle between the first two pointers when the second goes down, and the latest such angle;
     * their difference is the rotation applied.
     */
    public float oldDegree = 0f, newDegree = 0f;
    /**
     * Holds both pointer positions from ACTION_POINTER_DOWN, but only whether it is null matters:
     * rotation runs only while it is set, and up events and a new ACTION_DOWN clear it.
     */
    public float[] lastEvent = null;



    /**
     * Returns the angle in degrees, from -180 to 180, of the vector from pointer 1 to pointer 0,
     * so the event must carry at least two pointers. Example: pointer 0 at (200,100) and pointer 1
     * at (100,0) give atan2(100,100), which is 45 degrees.
     */
    public static float getRotation(MotionEvent event) {
        double delta_x = (event.getX(0) - event.getX(1));
        double delta_y = (event.getY(0) - event.getY(1));
        double radians = Math.atan2(delta_y, delta_x);
        return (float) Math.toDegrees(radians);
    }


    /**
     * Only the result code is checked, so any request that ends with RESULT_OK puts the returned
     * URI on the touch-handled image.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK){
            Uri uri = data.getData();
            ((ImageView) viewBinding.i).setImageURI(uri);
        }
    }
    /**
     * Each missingId assignment comes before its lookup, so a null result leaves that id for the
     * exception after the nested ifs; thirteen views are checked before the binding is built.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(com.bridalor.dgcv.R.layout.activity_image_picker, null, false);
        // id of the view that is looked up, reported if it is missing
        int missingId = com.bridalor.dgcv.R.id.Title_app_name;
        TextView titleAppName = (TextView) ViewFinder.findChildViewById(view, com.bridalor.dgcv.R.id.Title_app_name);
        if (titleAppName != null) {
            missingId = com.bridalor.dgcv.R.id.btn_crop;
            Button btnCrop = (Button) ViewFinder.findChildViewById(view, com.bridalor.dgcv.R.id.btn_crop);
            if (btnCrop != null) {
                missingId = com.bridalor.dgcv.R.id.btn_rotate;
                Button btnRotate = (Button) ViewFinder.findChildViewById(view, com.bridalor.dgcv.R.id.btn_rotate);
                if (btnRotate != null) {
                    missingId = com.bridalor.dgcv.R.id.btn_save;
                    Button btnSave = (Button) ViewFinder.findChildViewById(view, com.bridalor.dgcv.R.id.btn_save);
                    if (btnSave != null) {
                        missingId = com.bridalor.dgcv.R.id.btn_select_pic;
                        Button btnSelectPic = (Button) ViewFinder.findChildViewById(view, com.bridalor.dgcv.R.id.btn_select_pic);
                        if (btnSelectPic != null) {
                            missingId = com.bridalor.dgcv.R.id.btn_undo;
                            Button btnUndo = (Button) ViewFinder.findChildViewById(view, com.bridalor.dgcv.R.id.btn_undo);
                            if (btnUndo != null) {
                                missingId = com.bridalor.dgcv.R.id.crp_size;
                                FrameLayout cropSizeFrame = (FrameLayout) ViewFinder.findChildViewById(view, com.bridalor.dgcv.R.id.crp_size);
                                if (cropSizeFrame != null) {
                                    missingId = com.bridalor.dgcv.R.id.flCrop;
                                    FrameLayout flCrop = (FrameLayout) ViewFinder.findChildViewById(view, com.bridalor.dgcv.R.id.flCrop);
                                    if (flCrop != null) {
                                        missingId = com.bridalor.dgcv.R.id.img;
                                        ImageView img = (ImageView) ViewFinder.findChildViewById(view, com.bridalor.dgcv.R.id.img);
                                        if (img != null) {
                                            missingId = com.bridalor.dgcv.R.id.maxparant;
                                            FrameLayout maxParent = (FrameLayout) ViewFinder.findChildViewById(view,
                                                    com.bridalor.dgcv.R.id.maxparant);
                                            if (maxParent != null) {
                                                missingId = com.bridalor.dgcv.R.id.set_demo;
                                                ImageView setDemo = (ImageView) ViewFinder.findChildViewById(view,
                                                        com.bridalor.dgcv.R.id.set_demo);
                                                if (setDemo != null) {
                                                    missingId = com.bridalor.dgcv.R.id.troll_face;
                                                    ImageView trollFace = (ImageView) ViewFinder.findChildViewById(view,
                                                            com.bridalor.dgcv.R.id.troll_face);
                                                    if (trollFace != null) {
                                                        missingId = com.bridalor.dgcv.R.id.view8;
                                                        View view8 = ViewFinder.findChildViewById(view, com.bridalor.dgcv.R.id.view8);
                                                        if (view8 != null) {
                                                            CoordinatorLayout root = (CoordinatorLayout) view;
                                                            viewBinding = new xw(root, titleAppName, btnCrop, btnRotate, btnSave,
                                                                    btnSelectPic, btnUndo, cropSizeFrame, flCrop, img, maxParent,
                                                                    setDemo, trollFace, view8, 3);
                                                            setContentView(root);

                                                            resumeId = getIntent().getStringExtra("set resume id");
                                                            resumeId = getIntent().getStringExtra("set resume id");


                                                            // Display size is read in pixels here, because the
                                                            // views have not been measured yet at this point in
                                                            // onCreate.
                                                            DisplayMetrics displayMetrics = new DisplayMetrics();
                                                            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

                                                            int screenHeight = displayMetrics.heightPixels;
                                                            int screenWidth = displayMetrics.widthPixels;

                                                            Objects.equals(this.aspectRatio, "{1,1}");
                                                            // The square side is the smaller of the width and
                                                            // the height minus 200, and the frame gets 50 less.
                                                            // Example: a 1080 x 1920 display gives min(1080,
                                                            // 1720) = 1080, so a 1030-pixel square; 1920 x 1080
                                                            // gives min(1920, 880) = 880 and an 830-pixel
                                                            // square.
                                                            final int cropSize = Math.min(screenWidth, (screenHeight-200));
                                                            ((FrameLayout) viewBinding.g).getLayoutParams().width = cropSize - 50;
                                                            ((FrameLayout) viewBinding.g).getLayoutParams().height = cropSize - 50;

                                                            ((ImageView) viewBinding.i).setOnTouchListener(this);

                                                            ((Button) viewBinding.o).setOnClickListener(new ImagePickerClickListener(this, 0));
                                                            ((Button) viewBinding.c).setOnClickListener(new ImagePickerClickListener(this, 1));
                                                            ((Button) viewBinding.f).setOnClickListener(new ImagePickerClickListener(this, 2));
                                                            ((Button) viewBinding.d).setOnClickListener(new ImagePickerClickListener(this, 3));
                                                            ((Button) viewBinding.e).setOnClickListener(new ImagePickerClickListener(this, 4));

                                                            // Runs after the listeners are attached, so the
                                                            // screen opens with its starting set of visible
                                                            // views.
                                                            updateButtonVisibility();
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Sets the starting state: the image that receives touches is shown and a second ImageView
     * hidden. The buttons whose listeners carry numbers 0, 1 and 4 are shown, and those with 2 and
     * 3 are hidden.
     */
    public final void updateButtonVisibility(){
        ((ImageView) viewBinding.i).setVisibility(View.VISIBLE);
        ((ImageView) viewBinding.k).setVisibility(View.GONE);
        ((Button) viewBinding.e).setVisibility(View.VISIBLE);
        ((Button) viewBinding.d).setVisibility(View.GONE);
        ((Button) viewBinding.c).setVisibility(View.VISIBLE);

        ((Button) viewBinding.o).setVisibility(View.VISIBLE);
        ((Button) viewBinding.f).setVisibility(View.GONE);
    }

    /**
     * Distance in pixels between pointers 0 and 1; for example, (0,0) and (30,40) give 50. Like
     * getRotation, it needs two pointers.
     */
    public static float getSpacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Always returns true, so the image consumes each event and keeps receiving the rest of the
     * gesture after ACTION_DOWN.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ImageView v = (ImageView) view;
        // Masking drops the pointer-index bits, so ACTION_POINTER_DOWN and ACTION_POINTER_UP match
        // for any finger.
        switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Snapshot of the current transform, so every move in this drag starts from it.
                savedMatrix.set(drawMatrix);
                startPoint.set(motionEvent.getX(), motionEvent.getY());
                touchMode = 1;
                lastEvent = null;
                break;
            case MotionEvent.ACTION_UP:
            // Lifting any one finger ends the gesture, and the remaining finger's moves are
            // ignored until a fresh ACTION_DOWN.
            case MotionEvent.ACTION_POINTER_UP:
                touchMode = 0;
                lastEvent = null;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                oldDist = getSpacing(motionEvent);
                // Zoom starts only when the fingers are more than 10 pixels apart, which keeps the
                // later division away from tiny spacings; otherwise touchMode keeps its value, so
                // a running drag continues.
                if (oldDist > 10f) {
                    savedMatrix.set(drawMatrix);
                    midPoint.set((motionEvent.getX(0) + motionEvent.getX(1)) / 2, (motionEvent.getY(0) + motionEvent.getY(1)) / 2);
                    touchMode = 2;
                }
                lastEvent = new float[4];
                lastEvent[0] = motionEvent.getX(0);
                lastEvent[1] = motionEvent.getX(1);
                lastEvent[2] = motionEvent.getY(0);
                lastEvent[3] = motionEvent.getY(1);
                // Baseline for rotation; later moves rotate by the change from this angle.
                oldDegree = getRotation(motionEvent);
                Log.e("MainActivity", "MainActivity down d = " + oldDegree);
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == 1) {
                    // Resetting to the snapshot before translating by the total offset keeps
                    // offsets from adding up across events. Example: a start at (100,100) with the
                    // finger now at (130,90) shifts the snapshot by 30, -10.
                    drawMatrix.set(savedMatrix);
                    float dx = motionEvent.getX() - startPoint.x;
                    float dy = motionEvent.getY() - startPoint.y;
                    Log.e("TEST", "Dx : " + dx + " Dy : " + dy);
                    drawMatrix.postTranslate(dx, dy);
                } else if (touchMode == 2) {
                    float newDist = getSpacing(motionEvent);
                    // Example: fingers 100 pixels apart at the start and 150 now give scale 1.5
                    // around midPoint, again applied to the snapshot, so scales do not compound.
                    if (newDist > 10f) {
                        drawMatrix.set(savedMatrix);
                        float scale = newDist / oldDist;
                        drawMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
                    }
                    // Rotation needs exactly three pointers, yet its angle comes from pointers 0
                    // and 1 only.
                    if (lastEvent != null && motionEvent.getPointerCount() == 3) {
                        newDegree = getRotation(motionEvent);
                        Log.e("MainActivity", "MainActivity move d= " + oldDegree);
                        float r = newDegree - oldDegree;
                        float[] values = new float[9];
                        drawMatrix.getValues(values);
                        // Indices 2, 5 and 0 of the 3x3 values are x translation, y translation
                        // and x scale. The pivot is the translation plus half the view size times
                        // that scale, with y also using the x scale. Example: tx 10, ty 20, sx 2
                        // on a 400 x 300 view gives pivot (410, 320); the halves use integer
                        // division.
                        float tx = values[2];
                        float ty = values[5];
                        float sx = values[0];
                        float xc = (v.getWidth() / 2) * sx;
                        float yc = (v.getHeight() / 2) * sx;
                        drawMatrix.postRotate(r, tx + xc, ty + yc);
                    }
                }
                break;
        }
        // The matrix is applied on every event, downs and ups included; setImageMatrix takes
        // effect only when the ImageView's scale type is MATRIX.
        v.setImageMatrix(drawMatrix);
        return true;
    }
}
