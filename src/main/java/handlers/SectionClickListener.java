package handlers;

import android.content.Intent;
import android.view.View;

import com.bridalor.dgcv.UI.Activity.EditActivity;
import com.bridalor.dgcv.UI.Activity.PersonalizeActivity;
import com.bridalor.dgcv.UI.Activity.ProfileItemActivity;

/**
 * A dashboard section card opens EditActivity on that section. The card's tag is the section's
 * string resource id. Role 6: a typed document on PersonalizeActivity; role 7: a CV on
 * ProfileItemActivity.
 */
public final class SectionClickListener implements View.OnClickListener {

    public final int role;
    public final Object host;

    public SectionClickListener(int role, Object host) {
        this.role = role;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        android.app.Activity activity = (android.app.Activity) host;
        String dataId = role == 6 ? ((PersonalizeActivity) host).profileId : ((ProfileItemActivity) host).resumeId;
        Intent intent = new Intent(activity, EditActivity.class);
        intent.putExtra("set data id", dataId);
        intent.putExtra("set res type", (int) (Integer) view.getTag());
        activity.startActivity(intent);
    }
}
