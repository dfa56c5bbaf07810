/*
 * Stateless static helpers: they resolve string resources, read text from
 * MultiAutoCompleteTextView fields and pass it through ErrorEncoder.encode or a fragment's
 * truncate, join strings, turn a Parcel's strong binder into a RemoteObject, and map small integer
 * codes to constant names.
 */
package app.handlers;

import android.database.Cursor;
import android.os.Parcel;
import android.text.Editable;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;

import app.binder.RemoteObject;
import app.binder.RemoteObjectStub;
import app.resume2.ResumeSectionFragment2;
import app.text.ErrorEncoder;
import app.work.WorkItem;
import kotlin.jvm.internal.Intrinsics;
import com.bridalor.dgcv.Main.MyApp;
import com.bridalor.dgcv.UI.Activity.PersonalizeEditeActivity;
import resume.db.ResumeDatabase;

import java.util.Objects;

public abstract class ActivityHelpers {
    /**
     * Resolves string resource i and passes that text, together with str, to queryFirstRows.
     */
    public static Cursor queryCursor(MyApp myApp, int i, ResumeDatabase resumeDatabase, String str) {
        String concat = myApp.getResources().getString(i);
        return resumeDatabase.queryFirstRows(concat, str);
    }
    /**
     * str only labels the failure that Kotlin's checkNotNullExpressionValue raises if getString
     * returns null.
     */
    public static String setOrientationAndGetString(LinearLayout linearLayout, int i, PersonalizeEditeActivity personalizeEditeActivity, int i2, String str) {
        linearLayout.setOrientation(i);
        String string = personalizeEditeActivity.getString(i2);
        Intrinsics.checkNotNullExpressionValue(string, str);
        return string;
    }
    public static String getSanitizedText(MultiAutoCompleteTextView multiAutoCompleteTextView)
    {
        return ErrorEncoder.encode(multiAutoCompleteTextView.getText().toString());
    }
    /**
     * Writes into the caller's builder: the truncated text and then suffix are appended, and the
     * returned String includes anything sb already held.
     */
    public static String appendEncodedText(MultiAutoCompleteTextView autoCompleteText, ResumeSectionFragment2 resumeSectionFragment2, StringBuilder sb, String suffix)
    {
        sb.append(resumeSectionFragment2.truncate(autoCompleteText.getText().toString()));
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * A null str throws NullPointerException in the StringBuilder constructor, while a null later
     * argument is appended as the text "null"; concat3 and concatToBuilder5 behave the same way.
     */
    public static String concat2(String str, String str2)
    {
        return new StringBuilder(str).append(str2).toString();
    }

    public static String concat3(String str, String str2, String str3)
    {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    public static StringBuilder concatToBuilder5(String s1, String s2, String s3, String s4, String s5)
    {
        return new StringBuilder(s1).append(s2).append(s3).append(s4).append(s5);
    }

    /**
     * The binder is read before recycle(); once this returns, the caller must not use the parcel
     * again.
     */
    public static RemoteObject readBinderInterface(Parcel parcel)
    {
        RemoteObject remoteObject = RemoteObjectStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return remoteObject;
    }

    public static void doNothing() {}
    public static void throwInvalidType(WorkItem workItem)
    {
        throw new ClassCastException();
    }

    public static boolean textEquals(MultiAutoCompleteTextView autoCompleteText, String s)
    {
        return autoCompleteText.getText().toString().equals(s);
    }

    public static boolean encodedTextEquals(MultiAutoCompleteTextView autoCompleteText, ResumeSectionFragment2 resumeSectionFragment2, String s)
    {
        return resumeSectionFragment2.truncate(autoCompleteText.getText().toString()).equals(s);
    }

    /**
     * A null Editable fails at requireNonNull, before ErrorEncoder.encode runs.
     */
    public static String getSanitizedTextChecked(MultiAutoCompleteTextView autoCompleteText)
    {
        Editable text = autoCompleteText.getText();
        Objects.requireNonNull(text);
        return ErrorEncoder.encode(text.toString());
    }

    /**
     * Codes other than 1 and 2, e.g. 0 or 3, return the four-letter string "null", not a null
     * reference; the two methods below follow the same pattern.
     */
    public static String backoffPolicyName(int i)
    {
        if(i == 1)
        {
            return "EXPONENTIAL";
        }
        if(i == 2)
        {
            return "LINEAR";
        } else
        {
            return "null";
        }
    }

    public static String outOfQuotaPolicyName(int i)
    {
        if(i == 1)
        {
            return "RUN_AS_NON_EXPEDITED_WORK_REQUEST";
        }
        if(i == 2)
        {
            return "DROP_WORK_REQUEST";
        } else
        {
            return "null";
        }
    }

    /**
     * Only 1 to 4 have names, e.g. 3 gives QUEUED.
     */
    public static String workStateName(int i)
    {
        if(i == 1)
        {
            return "IDLE";
        }
        if(i == 2)
        {
            return "QUEUING";
        }
        if(i == 3)
        {
            return "QUEUED";
        }
        if(i == 4)
        {
            return "RUNNING";
        } else
        {
            return "null";
        }
    }
}
