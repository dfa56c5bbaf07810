/*
 * Robolectric tests cover the photo and signature editors of a saved CV. The photo path opens
 * EditActivity on MyPhoto, follows its intent into ImagePickerActivity, feeds back a gallery pick,
 * and drives a drag and a two-finger pinch through onTouch. It then rotates, crops and saves a
 * JPEG named after the resume id in ImageFileTask(1)'s directory. The signature path picks
 * straight from the editor and writes into ImageFileTask(2)'s directory. The tests check the saved
 * resume after leaving, that removal deletes the file, and that recreated editors keep their
 * resume id.
 */
package app.form;

import static com.bridalor.dgcv.TestSupport.waitFor;
import static com.bridalor.dgcv.UI.Activity.Editors.leave;
import static com.bridalor.dgcv.UI.Activity.Editors.load;
import static com.bridalor.dgcv.UI.Activity.Editors.open;
import static com.bridalor.dgcv.UI.Activity.Editors.saved;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.bridalor.dgcv.R;
import com.bridalor.dgcv.UI.Activity.EditActivity;
import com.bridalor.dgcv.UI.Activity.ImagePickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import app.image.ImageFileTask;

/** The photo (PhotoFragment -> ImagePickerActivity) and the signature (PhotoEditFragment) of a CV. */
@RunWith(RobolectricTestRunner.class)
public class PhotoAndSignatureTest {

    /** A picture, as the gallery would hand it back. */
    private static Intent picked() {
        // An android.resource URI to the app's def_cv drawable gives the tests a picture that can
        // be read back as the picked data.
        return new Intent().setData(Uri.parse("android.resource://com.bridalor.dgcv/" + R.drawable.def_cv));
    }

    /** A touch on the picture with one pointer per (x, y) pair. */
    private static MotionEvent touch(int action, float... xy) {
        // Pointers come from consecutive (x, y) pairs: touch(a, 50, 100, 250, 100) gives pointer
        // id 0 at (50,100) and id 1 at (250,100), and an odd trailing value is ignored.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Both event times are 0 and both precisions are 1, with no meta state, buttons, device,
        // edge flags, source or flags.
        return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void photoIsPickedMovedZoomedRotatedCroppedAndSaved() {
        String id = saved("CV").jobTitle;
        ActivityController<EditActivity> editor = open(id, R.string.MyPhoto);
        PhotoFragment fragment = (PhotoFragment) editor.get().fragments.get(0);
        editor.get().findViewById(R.id.image_select).performClick();
        Intent started = shadowOf(editor.get()).getNextStartedActivity();
        // The picker learns which resume it saves for through the "set resume id" extra.
        assertEquals(id, started.getStringExtra("set resume id"));

        ActivityController<ImagePickerActivity> picker = Robolectric.buildActivity(ImagePickerActivity.class, started).setup();
        ImagePickerActivity activity = picker.get();
        activity.findViewById(R.id.btn_select_pic).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Handing the result straight to the activity plays back the gallery's answer to the
        // ACTION_PICK request.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, picked());

        View image = activity.findViewById(R.id.img);
        // drawMatrix is static, so it is reset to keep gestures from earlier tests out of the
        // translation checked below.
        ImagePickerActivity.drawMatrix.reset();
        activity.onTouch(image, touch(MotionEvent.ACTION_DOWN, 100, 100));
        activity.onTouch(image, touch(MotionEvent.ACTION_MOVE, 130, 90));
        // The drag from (100,100) to (130,90) moves by +30 in x, which MTRANS_X must show.
        activity.onTouch(image, touch(MotionEvent.ACTION_UP, 130, 90));
        float[] values = new float[9];
        ImagePickerActivity.drawMatrix.getValues(values);
        assertEquals(30f, values[Matrix.MTRANS_X], 0.01f);
        activity.onTouch(image, touch(MotionEvent.ACTION_DOWN, 100, 100));
        // The pointer index shifted into the action makes this the second finger's down; the
        // fingers start 100 apart.
        activity.onTouch(image, touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 100));
        // The fingers move to 50 and 250, now 200 apart, so the spacing doubles and MSCALE_X must
        // reach 2.
        activity.onTouch(image, touch(MotionEvent.ACTION_MOVE, 50, 100, 250, 100));
        ImagePickerActivity.drawMatrix.getValues(values);
        assertEquals(2f, values[Matrix.MSCALE_X], 0.01f);
        activity.findViewById(R.id.btn_rotate).performClick();
        activity.findViewById(R.id.btn_crop).performClick();
        assertTrue(activity.bitmap.getWidth() > 0);
        activity.findViewById(R.id.btn_save).performClick();
        // Saving finishes the picker asynchronously, so the test polls isFinishing.
        waitFor(activity::isFinishing);

        File photo = new File(new ImageFileTask(1).directory, id + ".jpeg");
        assertTrue(photo.exists());
        // The editor is paused and resumed so that its fragment takes up the file the picker
        // wrote.
        editor.pause().resume();
        assertEquals("file:" + photo.getAbsolutePath(), fragment.callback.e);
        editor.pause().stop();                  // leaving keeps the photo with the CV
        assertEquals("file:" + photo.getAbsolutePath(), load(id).photoSection.photo.e);
        editor.start().resume();
        Bitmap loaded = fragment.bitmap;
        editor.get().findViewById(R.id.rotation_left).performClick();
        // Rotating left must replace the fragment's bitmap with a different object.
        assertNotEquals(loaded, fragment.bitmap);
        editor.get().findViewById(R.id.remove_image).performClick();
        // Removal deletes the file at once, with no need to leave the editor.
        assertFalse(photo.exists());
        assertNull(fragment.callback.e);
    }

    @Test
    public void signatureIsPickedSavedOnLeaveAndRemoved() {
        String id = saved("CV").jobTitle;
        ActivityController<EditActivity> editor = open(id, R.string.MySignature);
        editor.get().findViewById(R.id.image_select).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(editor.get()).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(editor.get()).receiveResult(pick.intent, Activity.RESULT_OK, picked());
        // The signature goes into ImageFileTask(2)'s directory and the photo into
        // ImageFileTask(1)'s, both named by the resume id.
        File signature = new File(new ImageFileTask(2).directory, id + ".jpeg");
        // The picked image is written in the background, so the test polls for the file.
        waitFor(signature::exists);
        leave(editor);
        // The saved resume is updated asynchronously after leaving, so load is polled.
        waitFor(() -> load(id).photoSection.signature.e != null);
        assertEquals("file:" + signature.getAbsolutePath(), load(id).photoSection.signature.e);

        editor = open(id, R.string.MySignature);
        editor.get().findViewById(R.id.remove_image).performClick();
        assertFalse(signature.exists());
        leave(editor);
        shadowOf(Looper.getMainLooper()).idle();
        // Leaving after a removal must not write the file back, which this second check, made
        // after idling, confirms.
        assertFalse(signature.exists());
        assertNull(load(id).photoSection.signature.e);
    }

    @Test
    public void rotatingThePhotoAndSignatureEditorsKeepsTheirDocument() {
        String id = saved("CV").jobTitle;
        ActivityController<EditActivity> editor = open(id, R.string.MyPhoto);
        // recreate rebuilds the activity as a rotation would, and the new instance must still hand
        // the same resume id to the picker.
        editor.recreate();
        editor.get().findViewById(R.id.image_select).performClick();
        assertEquals(id, shadowOf(editor.get()).getNextStartedActivity().getStringExtra("set resume id"));

        editor = open(id, R.string.MySignature);
        editor.recreate();
        editor.get().findViewById(R.id.image_select).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(editor.get()).getNextStartedActivityForResult();
        shadowOf(editor.get()).receiveResult(pick.intent, Activity.RESULT_OK, picked());
        waitFor(new File(new ImageFileTask(2).directory, id + ".jpeg")::exists);
    }
}
