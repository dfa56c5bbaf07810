/*
 * Shows one resume profile as a list of labelled, editable text rows and writes the edits back to
 * storage. onCreate restores userId from the fragment arguments, and onCreateView reads the
 * profile for that userId and builds the rows through addProfileField, listing empty optional
 * fields as tappable entries instead of rows. saveProfileFields copies each row's text back into
 * profile by matching the row's tag against the label strings, so the labels passed to
 * addProfileField and the strings checked there must stay identical. onStop saves the fields, then
 * deletes the stored profile records and writes profile again only when that delete returns true.
 */
package com.bridalor.dgcv.UI.Fragment.ItemPage.Cv;

import android.os.Bundle;
import android.support.v4.media.b_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.ads.n50;
import com.bridalor.dgcv.Main.MyApp;
import com.bridalor.dgcv.R;

import resume.db.ResumeDatabase;

import holder.RowHolder;

import java.util.ArrayList;

import app.resume.Profile;
import app.resume.Resume;

import app.ui.FormClickListener;

import app.handlers.ActivityHelpers;

public
class ProfileFragment
        extends Fragment
{
    public static final int DEFAULT_MODE = 0;
    /**
     * Replaced in onCreateView by the record read for userId; saveProfileFields writes the edited
     * text into it and onStop stores it.
     */
    public Profile profile;
    /**
     * Created in onCreateView; its o container holds the visible field rows and its d container
     * holds the entries for empty optional fields.
     */
    public n50 binding;
    /**
     * Kept in the arguments and read back in onCreate, so a recreated fragment edits the same
     * profile.
     */
    public String userId;
    /**
     * Labels of optional fields that were blank when the rows were built; filled by
     * addProfileField and cleared before each rebuild.
     */
    public ArrayList missingFields;

    /**
     * This public no-argument constructor lets the framework recreate the fragment. In that case
     * userId comes back from the arguments in onCreate, and the profile is loaded by userId.
     */
    public
    ProfileFragment()
    {
        super();
    }

    /**
     * Stores userId in the arguments as well as the field, so onCreate can read it back after the
     * framework recreates the fragment through the no-argument constructor.
     */
    public
    ProfileFragment( Profile profile , String userId )
    {
        this.profile = profile;
        this.userId = userId;
        Bundle args = new Bundle();
        args.putString( "userId" , userId );
        setArguments( args );
    }

    @ Override
    public final
    void onCreate( Bundle bundle )
    {
        super.onCreate( bundle );
        // requireArguments throws IllegalStateException when no arguments were set, so the
        // fragment needs arguments holding a userId before onCreate runs.
        userId = requireArguments().getString( "userId" );
        missingFields = new ArrayList();
    }

    @ Override
    public final
    View onCreateView( LayoutInflater layoutInflater , ViewGroup viewGroup , Bundle savedInstanceState )
    {
        // The binding is created before the userId check, so a null userId or a missing profile
        // still returns an inflated but empty layout.
        binding = n50.c( layoutInflater , viewGroup );
        String userId = this.userId;
        if ( userId != null )
        {
            ResumeDatabase database = new ResumeDatabase( 0 );
            Resume resume = new Resume();
            MyApp app = database.app;
            // Queries the MyProfile records for userId and converts the cursor into a Profile,
            // replacing any profile given to the constructor.
            profile = resume.readProfile( app.getResources() , ActivityHelpers.queryCursor( app , R.string.MyProfile , database , userId ) );
            if ( profile != null )
            {
                ((LinearLayout) binding.o).removeAllViews();
                ((LinearLayout) binding.d).removeAllViews();
                ((RelativeLayout) binding.j).setVisibility( 8 );
                ((TextView) binding.e).setVisibility( 8 );
                // Cleared so that entries from an earlier view creation are not listed twice.
                missingFields.clear();
                // The last argument marks a field as optional: the first seven fields always get a
                // row, even when empty, while the last five go to missingFields when blank. For
                // example, nationality "India" gets a row, but nationality "" only adds
                // "Nationality" to missingFields.
                addProfileField( profile.firstName , "First Name" , "Alex" , false );
                addProfileField( profile.lastName , "Last Name" , "Doe" , false );
                addProfileField( profile.designation , "Designation" , "IT MANAGER" , false );
                addProfileField( profile.email , "Email" , "user@mail.example" , false );
                addProfileField( profile.phone , "Phone" , "+91 0000000000" , false );
                addProfileField( profile.address , "Address" , "Gujarat India" , false );
                addProfileField( profile.summary , "Summary" , "Summary" , false );
                // This label is also the tag that saveProfileFields matches, so changing the text
                // here without changing it there stops the edits from being saved.
                addProfileField( profile.careerObjective , "Carrier Objective" , "Carrier Objective" , true );
                addProfileField( profile.nationality , "Nationality" , "India" , true );
                addProfileField( profile.maritalStatus , "MaritalStatus" , "UnMarit" , true );
                addProfileField( profile.gender , "Gender" , "Male" , true );
                addProfileField( profile.birthDate , "Birth Date" , "DD-MM-YYYY" , true );
                ((LinearLayout) binding.d).removeAllViews();
                // one entry per empty optional field, so the user can add it back
                for ( int i = 0; i < missingFields.size(); i++ )
                {
                    // Each entry shows the field label as its text and tag, and passes the label
                    // and holder to FormClickListener so a tap can act on that field.
                    String str = (String) missingFields.get( i );
                    RowHolder addHolder = RowHolder.inflate( getLayoutInflater() );
                    ((TextView) addHolder.label).setText( str );
                    ((TextView) addHolder.label).setTag( str );
                    ((TextView) addHolder.label).setOnClickListener( new FormClickListener( this , addHolder , str , 14 ) );
                    ((LinearLayout) binding.d).addView( addHolder.rootFrame );
                }
            }
        }
        // Returns the root of the binding, which now holds the rows built above.
        return binding.b();
    }

    @ Override
    public final
    void onResume()
    {
        super.onResume();
        // Copies the current row text into profile each time the fragment resumes.
        saveProfileFields();
    }

    @ Override
    public final
    void onStop()
    {
        saveProfileFields();
        // The profile is written again only when deleting the old records for userId returns true;
        // if that call returns false, the edits stay only in memory.
        if ( new ResumeDatabase( 0 ).deleteRecordsByMainId( userId , R.string.MyProfile ) )
        {
            new ResumeDatabase( 0 ).saveProfile( profile , userId , true );
        }
        super.onStop();
    }

    public final
    void saveProfileFields()
    {
        // Only rows in the o container are read, so optional fields placed in missingFields keep
        // whatever value profile already had.
        for ( int i = 0; i < ((LinearLayout) binding.o).getChildCount(); i++ )
        {
            b_2 row = b_2.a( ((LinearLayout) binding.o).getChildAt( i ) );
            // Each row's tag was set to its label by addProfileField; a tag that matches none of
            // the labels below leaves profile unchanged.
            String charSequence = ((FrameLayout) row.a).getTag().toString();
            if ( charSequence.equals( "First Name" ) )
            {
                profile.firstName = ActivityHelpers.getSanitizedText( (MultiAutoCompleteTextView) row.e );
            }
            if ( charSequence.equals( "Last Name" ) )
            {
                profile.lastName = ActivityHelpers.getSanitizedText( (MultiAutoCompleteTextView) row.e );
            }
            if ( charSequence.equals( "Designation" ) )
            {
                profile.designation = ActivityHelpers.getSanitizedText( (MultiAutoCompleteTextView) row.e );
            }
            if ( charSequence.equals( "Email" ) )
            {
                profile.email = ActivityHelpers.getSanitizedText( (MultiAutoCompleteTextView) row.e );
            }
            if ( charSequence.equals( "Phone" ) )
            {
                profile.phone = ActivityHelpers.getSanitizedText( (MultiAutoCompleteTextView) row.e );
            }
            if ( charSequence.equals( "Address" ) )
            {
                profile.address = ActivityHelpers.getSanitizedText( (MultiAutoCompleteTextView) row.e );
            }
            if ( charSequence.equals( "Summary" ) )
            {
                profile.summary = ActivityHelpers.getSanitizedText( (MultiAutoCompleteTextView) row.e );
            }
            if ( charSequence.equals( "Carrier Objective" ) )
            {
                profile.careerObjective = ActivityHelpers.getSanitizedText( (MultiAutoCompleteTextView) row.e );
            }
            if ( charSequence.equals( "Nationality" ) )
            {
                profile.nationality = ActivityHelpers.getSanitizedText( (MultiAutoCompleteTextView) row.e );
            }
            if ( charSequence.equals( "MaritalStatus" ) )
            {
                profile.maritalStatus = ActivityHelpers.getSanitizedText( (MultiAutoCompleteTextView) row.e );
            }
            if ( charSequence.equals( "Gender" ) )
            {
                profile.gender = ActivityHelpers.getSanitizedText( (MultiAutoCompleteTextView) row.e );
            }
            if ( charSequence.equals( "Birth Date" ) )
            {
                profile.birthDate = ActivityHelpers.getSanitizedText( (MultiAutoCompleteTextView) row.e );
            }
        }
    }

    /**
     * Builds one row from a value, a label (also used as the row tag), a hint and an optional
     * flag; the value must not be null because it is trimmed below.
     */
    public final
    void addProfileField( String str , String str2 , String str3 , boolean z )
    {
        b_2 inflate = b_2.a( getLayoutInflater().inflate( R.layout.item_profile_edittext , null , false ) );
        ((FrameLayout) inflate.a).setTag( str2 );
        ((TextView) inflate.f).setText( str2 );
        ((MultiAutoCompleteTextView) inflate.e).setHint( str3 );
        ((MultiAutoCompleteTextView) inflate.e).setText( str );
        // empty optional fields are listed separately instead of being shown
        if ( str.trim().equals( "" ) && z )
        {
            missingFields.add( str2 );
        }
        else
        {
            ((LinearLayout) binding.o).addView( (FrameLayout) inflate.a );
        }
    }
}
