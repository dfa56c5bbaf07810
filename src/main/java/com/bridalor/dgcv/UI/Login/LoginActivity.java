/*
 * Runs the login screen and handles the results of the activities it starts. onCreate hides the
 * progress bar, moves to PrimeActivity when auth.a() returns non-null, and attaches a
 * LoginClickListener with a different number to each of four views. onActivityResult parses the
 * returned intent for the GOOGLE_SINGIN and LOGIN2 request codes and reports failures with a
 * toast.
 */
package com.bridalor.dgcv.UI.Login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.result.StatusException;

import app.form.ProfileResultCallback;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.bridalor.dgcv.R;

import credential.GoogleCredential;

import app.login.LoginClickListener;

import signin.ParcelWriter;

import tasks.Result;

public
class LoginActivity
        extends AppCompatActivity
{
    public final static int DEFAULT_FLAG  = 0;
    /**
     * The request code checked in onActivityResult.
     */
    public static final int GOOGLE_SINGIN = 123;
    public static final int LOGIN2        = 1000;
    public FirebaseAuth     auth          = null;
    public ProgressBar      progressBar;

    @ Override
    public final
    void onActivityResult( int requestCode , int resultCode , Intent intent )
    {
        super.onActivityResult( requestCode , resultCode , intent );
        if ( requestCode == GOOGLE_SINGIN )
        {
            Result getResult = ParcelWriter.parseResult( intent );
            try
            {
                // Builds a GoogleCredential from the account's u field and passes it to auth.b;
                // ProfileResultCallback receives the outcome, and a StatusException thrown while
                // reading the account is shown as a short toast.
                GoogleCredential credential = new GoogleCredential( ( (GoogleSignInAccount) getResult.getAccount() ).u , null );
                auth.b( credential ).a( this , new ProfileResultCallback( this ) );
            } catch ( StatusException e2 )
            {
                // DEFAULT_FLAG is 0, which is Toast.LENGTH_SHORT, so it serves as the toast
                // duration here.
                Toast.makeText( this , e2.getMessage() , DEFAULT_FLAG ).show();
            }
        }
        if ( requestCode == LOGIN2 )
        {
            Result getResult = ParcelWriter.parseResult( intent );
            try
            {
                // The account is read only to learn whether the result succeeded: without a
                // StatusException the activity finishes, and with one it stays open and shows a
                // toast.
                getResult.getAccount();
                finish();
            } catch ( StatusException e )
            {
                Toast.makeText( getApplicationContext() , "Something went wrong" , DEFAULT_FLAG ).show();
            }
        }
    }

    @ Override
    public final
    void onCreate( Bundle bundle )
    {
        super.onCreate( bundle );
        setContentView( R.layout.activity_login );
        auth = FirebaseAuth.getInstance();
        progressBar = findViewById( R.id.progress_login );
        progressBar.setVisibility( View.GONE );
        // The listeners below are still attached in this branch because onCreate goes on after
        // finish().
        if ( auth.a() != null )
        {
            startActivity( new Intent( this , PrimeActivity.class ) );
            finish();
        }
        findViewById( R.id.loge_in ).setOnClickListener( new LoginClickListener( this , DEFAULT_FLAG ) );
        findViewById( R.id.textView_login_create_acc ).setOnClickListener( new LoginClickListener( this , 1 ) );
        findViewById( R.id.textView_login_forgot_pass ).setOnClickListener( new LoginClickListener( this , 2 ) );
        findViewById( R.id.back_button ).setOnClickListener( new LoginClickListener( this , 3 ) );
    }
}
