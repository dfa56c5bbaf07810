package contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * The activity-result contract the viewer registers (role 0): starts the given intent and hands
 * back its result code and data.
 */
public final class ResultContract extends ActivityResultContract<Intent, ActivityResult> {

    public final int role;

    public ResultContract(int role) {
        this.role = role;
    }

    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
