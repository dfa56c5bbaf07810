package com.bridalor.dgcv.UI.Activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.resume.Resume2;
import resume.db.ResumeDatabase;

/** Opens a section editor the way its callers do, for a document saved the way the app saves it. */
public final class Editors {

    /** A new document of the type, as MainActivity / LayoutDialogResultListener make one. */
    public static Resume2 document(String type) {
        Resume2 doc = new Resume2();
        doc.type = type;
        doc.setJobTitle(ResumeDatabase.generateUniqueId("MI"));
        doc.setName("My " + type);
        doc.setAddress("DEFAULT");
        doc.setEmail(ResumeDatabase.currentDateTime());
        return doc;
    }

    /** A new document saved with its (empty) sections, as MainActivity saves one. */
    public static Resume2 saved(String type) {
        Resume2 doc = document(type);
        assertTrue(new ResumeDatabase(0).saveProfileData(doc, false, true));
        return doc;
    }

    /** EditActivity with the extras SectionClickListener / ActionClickListener2 put. */
    public static ActivityController<EditActivity> open(String dataId, int resType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditActivity.class)
                .putExtra("set data id", dataId).putExtra("set res type", resType);
        return Robolectric.buildActivity(EditActivity.class, intent).setup();
    }

    /** Leaves the editor: the fragment saves in onStop(). */
    public static void leave(ActivityController<EditActivity> editor) {
        editor.pause().stop().destroy();
    }

    /** The open document, as the app loads it with all its sections. */
    public static Resume2 load(String dataId) {
        return new ResumeDatabase(0).loadProfile(dataId, true);
    }
}
