package result;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bridalor.dgcv.UI.Activity.ResumeViewActivity;

/**
 * The result callback the viewer registers (role 3): a screen that returns OK has changed the
 * document, so the viewer renders it again.
 */
public final class ResultHandler implements ActivityResultCallback<ActivityResult> {

    public final int role;
    public final Object owner;

    public ResultHandler(int role, Object owner) {
        this.role = role;
        this.owner = owner;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (role == 3 && result.getResultCode() == Activity.RESULT_OK) {
            ((ResumeViewActivity) owner).loadResume();
        }
    }
}
