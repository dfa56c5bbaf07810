/*
 * Sets up the forgot-password screen: it hides the progress bar, leaves for PrimeActivity when
 * auth.a() returns non-null, and gives four views their click handlers, each a ForgotClickListener
 * told apart by a different number.
 */
package com.bridalor.dgcv.UI.Login;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.bridalor.dgcv.R;

import app.login.ForgotClickListener;

public
class ForgotActivity
        extends AppCompatActivity
{
    public static final int DEFAULT_FLAG = 0;
    public FirebaseAuth auth;
    public ProgressBar progressBar;

    @ Override
    public final
    void onCreate( Bundle bundle )
    {
        super.onCreate( bundle );
        setContentView( R.layout.activity_forgot );
        auth = FirebaseAuth.getInstance();
        progressBar = (ProgressBar) findViewById( R.id.progress_forgot );
        progressBar.setVisibility( 8 );
        // onCreate does not return after finish(), so the listeners below are still attached when
        // this branch runs.
        if ( auth.a() != null )
        {
            startActivity( new Intent( this , PrimeActivity.class ) );
            finish();
        }
        ((Button) findViewById( R.id.google_forgot )).setOnClickListener( new ForgotClickListener( this , 0 ) );
        // The second argument picks which action the shared listener runs; each view gets its own
        // number from 0 to 3.
        findViewById( R.id.textView_create_ac ).setOnClickListener( new ForgotClickListener( this , 1 ) );
        findViewById( R.id.textView_login ).setOnClickListener( new ForgotClickListener( this , 2 ) );
        findViewById( R.id.back_button ).setOnClickListener( new ForgotClickListener( this , 3 ) );
    }
}
