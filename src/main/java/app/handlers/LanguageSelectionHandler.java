/*
 * Applies a language picked from a menu sheet on the settings screen. A null choice is ignored. A
 * choice that differs from the stored app_language_set is saved, MainActivity is started on a
 * cleared task, and the title shows the new value. Then the sheet's dialog is cancelled whether or
 * not the language changed.
 */
package app.handlers;

import android.content.Intent;

import app.document.MenuListener;

import com.bridalor.dgcv.Main.MainActivity;
import com.bridalor.dgcv.UI.Activity.SettingActivity;

public final class LanguageSelectionHandler implements MenuListener {

    private final SettingActivity activity;

    public LanguageSelectionHandler(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMenuAction(String action) {
        SettingActivity a = activity;
        if(action != null){
            //---apply changes
            if(!a.preferences.getString("app_language_set").equals(action)){
                a.preferences.putString("app_language_set", action);
                Intent i = new Intent(a.getApplicationContext(), MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                              | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                a.startActivity(i);
                a.binding.titleText.setText(a.preferences.getString("app_language_set"));

            }
            a.mMenuSheetFragment.getDialog().cancel();
        }
    }
}
