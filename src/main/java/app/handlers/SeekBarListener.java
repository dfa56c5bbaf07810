/*
 * Slider listener whose kind decides the owner and target types. Kind 0 serves the resume viewer's
 * font size slider: dragging shows the value label and progress bar, and releasing the thumb hides
 * both. Kind 1 updates a language level, and any other kind a skill level, on a
 * ResumeSectionFragment2, on every change and again on release.
 */
package app.handlers;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import app.binding.SkillItemBinding;
import app.resume2.ResumeSectionFragment2;
import com.bridalor.dgcv.R;
import com.bridalor.dgcv.UI.Activity.ResumeViewActivity;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
	public final int kind;
	public final Object owner;
	public final Object target;
   
    	public SeekBarListener(Object owner,int kind,Object target){
	  this.kind = kind;
          this.owner = owner;
          this.target = target;
        }

        @Override
        public final void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public final void onStopTrackingTouch(SeekBar seekBar) {  
	switch(kind){
    		case 0:{
    		((TextView) target).setVisibility(View.GONE);     		
        	((ResumeViewActivity) owner).findViewById(R.id.progressBar).setVisibility(View.GONE);
        	return;
    	}
    	case 1:{
    	((ResumeSectionFragment2) owner).updateLanguageLevel((SkillItemBinding)target);
    	return;
    	}
    	default:{
    	((ResumeSectionFragment2) owner).updateSkillLevel((SkillItemBinding)target);
    	return;
	}
}
}

        @Override
        public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
	 switch(kind){
    		case 0:{
        	((TextView) target).setVisibility(View.VISIBLE);
        	((ResumeViewActivity) owner).findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
        	// The label changes only above 21, the value Reload resets to: progress 24 shows "24",
        	// while 21 or lower leaves the old text. fromUser is not checked, so a setProgress
        	// call that changes the value also runs this branch.
        	if(seekBar.getProgress() > 21){
        		((TextView) target).setText(String.valueOf(seekBar.getProgress()));
        	}
        	return;
    	}
    	case 1:{
    	 ((ResumeSectionFragment2) owner).updateLanguageLevel((SkillItemBinding)target);
    	return;
    	}
    	default:{
    	((ResumeSectionFragment2) owner).updateSkillLevel((SkillItemBinding)target);
    	return;
            
	}
}
}
}
