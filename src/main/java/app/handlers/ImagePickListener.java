/*
 * Reacts to picks from list dialogs, and kind decides how the untyped owner, target and source are
 * cast. Kind 0 writes the picked key into a TextView and closes the ListDialogFragment passed as
 * source. Other kinds drive a header icon on a HeaderDetailsFragment. "remove" blanks the
 * ImageView, deletes the stored image and clears the header's footer. Any other item shows its
 * drawable and saves it as a bitmap under the fragment's mainId.
 */
package app.handlers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import android.widget.TextView;

import ads.render.AdRenderer;
import app.document.ListDialogFragment;
import app.document.MenuItem2;
import app.document.MenuListener;
import app.image.ImageFileTask;
import app.resume.HeaderInfo;
import app.text.TaggedWrapper;
import app.ui.HeaderDetailsFragment;

import java.util.Objects;

public final class ImagePickListener 
implements MenuListener {
    /**
     * Stored as Object so that one class serves both kinds; a kind paired with the wrong arguments
     * fails with ClassCastException at the cast.
     */
    public final Object source;
    
    public final Object target;
    
    public final Object owner;
    
    public final int kind;
    
    public 
    ImagePickListener(Object owner, Object target, Object source, int kind) {
        this.owner = owner;
        this.target = target;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(MenuItem2 item) {
    switch(kind){
    	case 0:{
    	((TextView) target).setText(item.key);
        	Objects.requireNonNull(((ListDialogFragment) source).getDialog()).cancel();
        	return;
    	}
    	default:{
    	 // "remove" clears the image, deletes the file stored under mainId and drops the
    	 // footer.
    	 if (item.key.equals("remove")){
                        ((ImageView) ((AdRenderer)target).queue).setImageResource(0);
                        ((HeaderDetailsFragment)owner).requireActivity();
                        ImageFileTask dt = new ImageFileTask(3);
                        dt.delete(((HeaderDetailsFragment)owner).mainId);
                        ((HeaderInfo) source).footer = null;
            		Objects.requireNonNull(((HeaderDetailsFragment)owner).iconDialog.getDialog()).cancel();
                    }
                    else {
                        ((ImageView) ((AdRenderer)target).queue).setImageResource(item.iconRes);
                        Bitmap bitmap = BitmapFactory.decodeResource(((HeaderDetailsFragment)owner).requireActivity().getResources(), item.iconRes);
                        // The changed flag gates saving, so only the first icon picked while it is
                        // false is written to storage; later picks only update the ImageView.
                        // Unlike "remove", this branch leaves the icon dialog open.
                        if (!((HeaderDetailsFragment)owner).changed) {
                            ((HeaderDetailsFragment)owner).changed = true;
                            ((HeaderDetailsFragment)owner).getContext();
                            ImageFileTask ft2 = new ImageFileTask(3);
                	    ft2.save(bitmap, ((HeaderDetailsFragment)owner).mainId);
            		    ft2.listener = new TaggedWrapper(27, this);
                        }
                    }
    }
}
}
}
