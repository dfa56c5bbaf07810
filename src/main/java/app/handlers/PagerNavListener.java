/*
 * Moves a ViewPager one page per click, relative to the page now shown: kind 0 steps back and
 * every other kind steps forward.
 */
package app.handlers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class PagerNavListener implements View.OnClickListener {
    public final ViewPager viewPager;
	public final int kind;
    public 
    PagerNavListener(ViewPager viewPager,int kind) {
    	this.kind = kind;
	this.viewPager = viewPager;
    }

    @Override
    public final void onClick(View view) {
     switch(kind){
    	case 0:{
        	viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        	return;
    	}
    	default:{
        	viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        	return;
            
	}
}
}
}
