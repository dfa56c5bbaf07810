/*
 * One class serves three listener interfaces by casting the single target to whatever each
 * callback needs: LoginActivity for a Result, DialogActionListener for a boolean, and
 * PhotoEditFragment for a ready image path. An instance works only where its target matches the
 * cast used by the callback that fires; any other target throws ClassCastException.
 */
package app.form;

import android.widget.Toast;

import app.image.ImageReadyListener;
import app.login.ResultListener;
import resume.db.ResumeDatabase;

import com.google.android.gms.internal.ads.PhotoItem;
import com.bridalor.dgcv.UI.Login.LoginActivity;
import com.bridalor.dgcv.UI.Login.MyAccountActivity;

import ui.screens.DialogActionListener;

import tasks.OnResultListener;
import tasks.Result;

public final class ProfileResultCallback implements ImageReadyListener, OnResultListener, ResultListener {

    public final Object target;

    public ProfileResultCallback(Object target){
        this.target=target;
    }

    @Override
    public void onResult(Result result) {
        if (result.isSuccessful()) {
            final LoginActivity owner=(LoginActivity)target;
            // The string concatenation turns a null auth.f into the text "null" rather than
            // failing.
            String currentUser = "" + owner.auth.f;
            Toast.makeText(owner, currentUser, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResult(boolean aBoolean) {
        if (aBoolean) {
            final DialogActionListener owner=(DialogActionListener)target;
            Toast.makeText(owner.host, "Done", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onReady(String path) {
        if (path!=null){
            final PhotoEditFragment owner=(PhotoEditFragment)target;

            String entityId=owner.imagePath;
            // For example, a path /a/b.jpeg is saved as file:/a/b.jpeg under owner.imagePath; a
            // null path saves nothing.
            String uri=new StringBuilder("file:").append(path).toString();
            PhotoItem item=new PhotoItem(1, entityId, uri);

            owner.getContext();
            new ResumeDatabase(0).saveSignature(item, true);
        }
    }

}
