/*
 * Opens FeedbackActivity on click from a CreateNewCVActivity, passing a context string as the "ddp
 * agge" extra. The kind given at construction picks that string: kind 1 sends the localized
 * MyExperience text, and kind 0 and every other value send the activity's class name.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.bridalor.dgcv.R;
import com.bridalor.dgcv.UI.Activity.CreateNewCVActivity;
import com.bridalor.dgcv.UI.Activity.FeedbackActivity;

public final class CreateNewCvClickListener implements View.OnClickListener {

    public final CreateNewCVActivity activity;
   public final int kind;

    public 
    CreateNewCvClickListener(CreateNewCVActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
    switch(kind){
    	case 0:{
                Intent intent = new Intent(activity.getApplicationContext(), FeedbackActivity.class);
                // Kind 0 and the default branch build the same intent, so any kind other than 1
                // behaves exactly like 0.
                intent.putExtra("ddp agge", activity.getClass().getName());
                activity.startActivity(intent);
                return;
    	}
    	case 1:{
                Intent intent = new Intent(activity.getApplicationContext(), FeedbackActivity.class);
                intent.putExtra("ddp agge", activity.getString(R.string.MyExperience));
                activity.startActivity(intent);
                return;
    	}
    	default:{
                Intent intent = new Intent(activity.getApplicationContext(), FeedbackActivity.class);
                intent.putExtra("ddp agge", activity.getClass().getName());
               activity.startActivity(intent);
                return;
    	}
                
    }
}
}
