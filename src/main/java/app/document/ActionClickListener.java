/*
 * Routes clicks in the theme colour picker to its host fragment, and actionId, fixed at
 * construction, picks what a click does. One listener class serves every button. Actions 5 to 12
 * choose which of eight colour slots is being edited, and the default action tints that slot from
 * a swatch. Actions 2 and 3 set all eight slots at once. Action 0 writes all eight to the resume's
 * stored settings, reloads the resume and closes the dialog, and 1 only closes it. The fragment's
 * eight colour fields and selectedSlot are the state these branches share.
 */
package app.document;

import android.app.Dialog;
import android.view.View;

import com.bridalor.dgcv.UI.Activity.ResumeViewActivity;

import app.resume.ThemeSetting;

import callback.Callback;

import resume.db.ResumeDatabase;

import java.util.Objects;

public final class ActionClickListener
        implements View.OnClickListener
{
    /**
     * Any value outside 0 to 12 falls through to the default swatch branch, so an unexpected ID
     * still acts as a swatch click.
     */
    public final int actionId;
    /**
     * The fragment whose colour fields, dialog and helper methods every branch reads or calls.
     */
    public final ColorPickerFragment host;

    public ActionClickListener(ColorPickerFragment host, int actionId)
    {
        this.actionId = actionId;
        this.host = host;
    }

    @Override
    public final void onClick(final View view)
    {
        final Callback localCallback;
        String str1;
        String str2;
        String str3;
        String str4;
        String str5;
        String str6;
        String str7;
        String str8;
        Dialog localDialog;
        ColorPickerFragment localColorPickerFragment;
        switch (actionId)
        {
            default:
                // The view's tag is taken as a colour string. It sets the preview and tints the
                // currently selected slot; an empty swatch ("" tag) gives transparent white.
                localColorPickerFragment = host;
                // The tag is read twice, once for the raw preview and once through orDefaultColor
                // for the slot tint, so the tag must be non-null.
                localColorPickerFragment.setPreviewColor(view.getTag().toString());
                localColorPickerFragment.applySlotTint(localColorPickerFragment.orDefaultColor(view.getTag().toString()));
                localColorPickerFragment.refreshPreviews();
                return;

            case 0: // '\0'
                // With no callback set, the save branch does nothing at all and the dialog also
                // stays open.
                localCallback = host.host;
                if (localCallback != null)
                {
                    // All eight slot values are read before any write, in the same order as the
                    // setting keys written below, so each key gets the value of its own slot.
                    str1 = host.primaryColor;
                    str2 = host.primaryTextColor;
                    str3 = host.onPrimaryColor;
                    str4 = host.onPrimaryTextColor;
                    str5 = host.secondaryColor;
                    str6 = host.secondaryTextColor;
                    str7 = host.onSecondaryColor;
                    str8 = host.onSecondaryTextColor;



                    (new ResumeDatabase()).saveSetting(new ThemeSetting(((ResumeViewActivity)localCallback.owner).resumeEid, "PrimaryColor", ((ResumeViewActivity)localCallback.owner).defaultOrTransparent(str1)));
                    (new ResumeDatabase()).saveSetting(new ThemeSetting(((ResumeViewActivity)localCallback.owner).resumeEid, "PrimaryTextColor", ((ResumeViewActivity)localCallback.owner).defaultOrTransparent(str2)));
                    (new ResumeDatabase()).saveSetting(new ThemeSetting(((ResumeViewActivity)localCallback.owner).resumeEid, "OnPrimaryColor", ((ResumeViewActivity)localCallback.owner).defaultOrTransparent(str3)));
                    (new ResumeDatabase()).saveSetting(new ThemeSetting(((ResumeViewActivity)localCallback.owner).resumeEid, "OnPrimaryTextColor", ((ResumeViewActivity)localCallback.owner).defaultOrTransparent(str4)));

                    (new ResumeDatabase()).saveSetting(new ThemeSetting(((ResumeViewActivity)localCallback.owner).resumeEid, "SecondaryColor", ((ResumeViewActivity)localCallback.owner).defaultOrTransparent(str5)));
                    (new ResumeDatabase()).saveSetting(new ThemeSetting(((ResumeViewActivity)localCallback.owner).resumeEid, "SecondaryTextColor", ((ResumeViewActivity)localCallback.owner).defaultOrTransparent(str6)));
                    (new ResumeDatabase()).saveSetting(new ThemeSetting(((ResumeViewActivity)localCallback.owner).resumeEid, "OnSecondaryColor", ((ResumeViewActivity)localCallback.owner).defaultOrTransparent(str7)));
                    (new ResumeDatabase()).saveSetting(new ThemeSetting(((ResumeViewActivity)localCallback.owner).resumeEid, "OnSecondaryTextColor", ((ResumeViewActivity)localCallback.owner).defaultOrTransparent(str8)));


                    ((ResumeViewActivity)localCallback.owner).loadResume();

                    // The dialog is cancelled only after loadResume has run on the saved settings,
                    // and requireNonNull throws if the fragment holds no dialog.
                    localDialog = host.dialog;
                    Objects.requireNonNull(localDialog);
                    localDialog.cancel();
                }
                return;

            case 1: // '\001'
                // Closes without saving, so colour changes stay only in the fragment's fields.
                localDialog = host.dialog;
                Objects.requireNonNull(localDialog);
                localDialog.cancel();
                return;

            case 2: // '\002'
                localColorPickerFragment = host;
                // The tag must be a String array, otherwise the cast throws ClassCastException;
                // entries 0 to 7 go to setThemeColors in order, and fewer than eight entries throw
                // ArrayIndexOutOfBoundsException.
                String[] arrayOfString = (String[])view.getTag();
                localColorPickerFragment.setThemeColors(arrayOfString[0], arrayOfString[1], arrayOfString[2], arrayOfString[3], arrayOfString[4], arrayOfString[5], arrayOfString[6], arrayOfString[7]);
                localColorPickerFragment.refreshPreviews();
                return;

            case 3: // '\003'
                localColorPickerFragment = host;
                // All eight slots get the same fixed colour string, and the previews are then
                // redrawn to show it.
                localColorPickerFragment.setThemeColors("#00FFFFFF", "#00FFFFFF", "#00FFFFFF", "#00FFFFFF", "#00FFFFFF", "#00FFFFFF", "#00FFFFFF",
                        "#00FFFFFF");
                localColorPickerFragment.refreshPreviews();
                return;

            case 4: // '\004'
                localColorPickerFragment = host;
                // Unlike the default branch, this changes only the preview colour and tints no
                // slot.
                localColorPickerFragment.setPreviewColor(view.getTag().toString());
                localColorPickerFragment.refreshPreviews();
                return;

            case 5: // '\005'
                localColorPickerFragment = host;
                // Actions 5 to 12 map to selectedSlot 1 to 8 in field order; for example, action 9
                // sets slot 5 and previews secondaryColor. selectSwatch receives the clicked view
                // before selectedSlot changes.
                localColorPickerFragment.selectSwatch(view);
                host.selectedSlot = 1;
                localColorPickerFragment.setPreviewColor(host.primaryColor);
                return;

            case 6: // '\006'
                localColorPickerFragment = host;
                localColorPickerFragment.selectSwatch(view);
                host.selectedSlot = 2;
                localColorPickerFragment.setPreviewColor(host.primaryTextColor);
                return;

            case 7: // '\007'
                localColorPickerFragment = host;
                localColorPickerFragment.selectSwatch(view);
                host.selectedSlot = 3;
                localColorPickerFragment.setPreviewColor(host.onPrimaryColor);
                return;

            case 8: // '\b'
                localColorPickerFragment = host;
                localColorPickerFragment.selectSwatch(view);
                host.selectedSlot = 4;
                localColorPickerFragment.setPreviewColor(host.onPrimaryTextColor);
                return;

            case 9: // '\t'
                localColorPickerFragment = host;
                localColorPickerFragment.selectSwatch(view);
                host.selectedSlot = 5;
                localColorPickerFragment.setPreviewColor(host.secondaryColor);
                return;

            case 10: // '\n'
                localColorPickerFragment = host;
                localColorPickerFragment.selectSwatch(view);
                host.selectedSlot = 6;
                localColorPickerFragment.setPreviewColor(host.secondaryTextColor);
                return;

            case 11: // '\013'
                localColorPickerFragment = host;
                localColorPickerFragment.selectSwatch(view);
                host.selectedSlot = 7;
                localColorPickerFragment.setPreviewColor(host.onSecondaryColor);
                return;

            case 12: // '\f'
                localColorPickerFragment = host;
                localColorPickerFragment.selectSwatch(view);
                host.selectedSlot = 8;
                localColorPickerFragment.setPreviewColor(host.onSecondaryTextColor);
                return;
        }
    }
}
