/*
 * Runs the login-choice screen. onCreate inflates the layout and looks up each required view in a
 * fixed order; the first one missing throws a NullPointerException naming its resource, and
 * otherwise the views are packed into the binding, the content view is set and click handlers are
 * attached. The FormFragment created in onCreate is added to auth.d in onStart, which also runs an
 * AuthRunnable on auth.n, and is removed again in onStop. onActivityResult handles request code
 * 123, turning a successful result into a GoogleCredential for auth.b, or showing a toast and
 * hiding the progress bar.
 */
package com.bridalor.dgcv.UI.Login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.form.ResultHandler;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.internal.ads.aa0;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.bridalor.dgcv.R;

import credential.GoogleCredential;

import helper.SignInHelper;

import login.FormFragment;
import app.login.LoginChoiceClickListener;

import result.SignInResult;

import runner.AuthRunnable;

import views.ViewFinder;

public
class LoginChoice
        extends AppCompatActivity
{
    public final static int    NONE  = 0;
    /**
     * The same value as LoginActivity.GOOGLE_SINGIN; onActivityResult reacts only to this request
     * code.
     */
    private static final int   CODE1 = 123;
    /**
     * Built by hand in onCreate; its j, e, m and k views get click listeners, and l is the
     * progress bar hidden on start and on a failed sign-in.
     */
    public aa0        binding;
    public FirebaseAuth auth;
    /**
     * Created in onCreate, so it is already set when onStart adds it to auth.d.
     */
    public FormFragment formFragment;

    @ Override
    public final
    void onActivityResult( int requestCode , int resultCode , Intent intent )
    {
        super.onActivityResult( requestCode , resultCode , intent );
        if ( requestCode == CODE1 )
        {
            SignInResult result = SignInHelper.getSignInResult( intent );
            // When result.status.j() returns true, the account's u field becomes the credential;
            // otherwise the user gets a toast and the progress bar is hidden so the screen can be
            // used again.
            if ( result.status.j() )
            {
                GoogleSignInAccount account = result.account;
                String email = account.x.toString();
                // Fetched again here, although onCreate already set auth.
                auth = FirebaseAuth.getInstance();
                String idToken = account.u;
                GoogleCredential googleCredential = new GoogleCredential( idToken , null );
                // ResultHandler receives the outcome of the credential call, with 1 as its first
                // argument.
                auth.b( googleCredential ).a( this , new ResultHandler( 1 , this ) );
            }
            else
            {
                Toast.makeText( getApplicationContext() , "There was a trouble signing in-Please try again" , Toast.LENGTH_SHORT ).show();
                ((ProgressBar) binding.l).setVisibility( View.GONE );
            }
        }
    }

    @ Override
    public final
    void onCreate( android.os.Bundle bundle )
    {
        super.onCreate( bundle );
        View inflate=getLayoutInflater().inflate( R.layout.activity_login_choice , null , false );
        // i keeps the id of the view being looked up, for the error below
        int i = R.id.Button_prime;
        // Returns null when the id is not found under the inflated view, and each null check below
        // falls through to the throw at the end.
        Button findChildViewById = (Button) ViewFinder.findChildViewById( inflate , R.id.Button_prime );
        if ( findChildViewById != null )
        {
            i = R.id.Title_app_name;
            TextView textView = (TextView) ViewFinder.findChildViewById( inflate , R.id.Title_app_name );
            if ( textView != null )
            {
                i = R.id.appBarLayout;
                AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findChildViewById( inflate , R.id.appBarLayout );
                if ( appBarLayout != null )
                {
                    i = R.id.back_button;
                    ImageButton imageButton = (ImageButton) ViewFinder.findChildViewById( inflate , R.id.back_button );
                    if ( imageButton != null )
                    {
                        i = R.id.image_button_edite;
                        ImageButton imageButton2 = (ImageButton) ViewFinder.findChildViewById( inflate , R.id.image_button_edite );
                        if ( imageButton2 != null )
                        {
                            i = R.id.image_button_setting;
                            ImageButton imageButton3 = (ImageButton) ViewFinder.findChildViewById( inflate , R.id.image_button_setting );
                            if ( imageButton3 != null )
                            {
                                i = R.id.imageView9;
                                ImageView imageView9 = (ImageView) ViewFinder.findChildViewById( inflate , R.id.imageView9 );
                                if ( imageView9 != null )
                                {
                                    i = R.id.imageView9vf;
                                    ImageView imageView9vf = (ImageView) ViewFinder.findChildViewById( inflate , R.id.imageView9vf );
                                    if ( imageView9vf != null )
                                    {
                                        i = R.id.loge_in_with_google;
                                        Button button = (Button) ViewFinder.findChildViewById( inflate , R.id.loge_in_with_google );
                                        if ( button != null )
                                        {
                                            i = R.id.privacy_policy;
                                            TextView textView3 = (TextView) ViewFinder.findChildViewById( inflate , R.id.privacy_policy );
                                            if ( textView3 != null )
                                            {
                                                i = R.id.progress;
                                                ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById( inflate , R.id.progress );
                                                if ( progressBar != null )
                                                {
                                                    i = R.id.term_conditions;
                                                    TextView textView5 = (TextView) ViewFinder.findChildViewById( inflate , R.id.term_conditions );
                                                    if ( textView5 != null )
                                                    {
                                                        i = R.id.textView2;
                                                        TextView textView7 = (TextView) ViewFinder.findChildViewById( inflate , R.id.textView2 );
                                                        if ( textView7 != null )
                                                        {
                                                            i = R.id.textView3;
                                                            TextView textView9 = (TextView) ViewFinder.findChildViewById( inflate , R.id.textView3 );
                                                            if ( textView9 != null )
                                                            {
                                                                i = R.id.textView6;
                                                                TextView textView11 = (TextView) ViewFinder.findChildViewById( inflate , R.id.textView6 );
                                                                if ( textView11 != null )
                                                                {
                                                                    i = R.id.toolbar;
                                                                    Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById( inflate , R.id.toolbar );
                                                                    if ( toolbar != null )
                                                                    {
                                                                        // The layout root is cast to CoordinatorLayout; any
                                                                        // other root type throws ClassCastException here.
                                                                        CoordinatorLayout root = (CoordinatorLayout) inflate;
                                                                        // The arguments follow the lookup order above; the
                                                                        // binding's letter fields used below refer to these
                                                                        // views by position.
                                                                        binding = new aa0( root , findChildViewById , textView , appBarLayout , imageButton , imageButton2 , imageButton3 , imageView9 , imageView9vf , button , textView3 , progressBar , textView5 , textView7 , textView9 , textView11 , toolbar );
                                                                        setContentView( root );
                                                                        auth = FirebaseAuth.getInstance();

                                                                        ((Button) binding.j).setOnClickListener( new LoginChoiceClickListener( this , NONE ) );
                                                                        ((ImageButton) binding.e).setOnClickListener( new LoginChoiceClickListener( this , 1 ) );
                                                                        ((ProgressBar) binding.l).setVisibility( 8 );

                                                                        // Made here so that onStart, which runs after
                                                                        // onCreate, can register it.
                                                                        formFragment = new FormFragment();

                                                                        ((TextView) binding.m).setOnClickListener( new LoginChoiceClickListener( this , 2 ) );
                                                                        ((TextView) binding.k).setOnClickListener( new LoginChoiceClickListener( this , 3 ) );
                                                                        // Returning here is the only way to skip the throw
                                                                        // below, and it happens only when every lookup
                                                                        // succeeded.
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; i still holds that view's id, so if R.id.progress
        // were missing, the message would name the progress resource.
        throw new NullPointerException( "Missing required view with ID: ".concat( inflate.getResources().getResourceName( i ) ) );
    }

    @ Override
    public final
    void onStart()
    {
        super.onStart();
        // Both fields are set in onCreate, so they are non-null by the time onStart runs.
        FirebaseAuth auth = this.auth;
        FormFragment formFragment = this.formFragment;
        // register the listener and notify it on the auth executor
        auth.d.add( formFragment );
        // The runnable is built from auth, the number 17 and the fragment, and runs on the auth.n
        // executor instead of the calling thread.
        AuthRunnable runnable = new AuthRunnable( auth , 17 , formFragment );
        auth.n.execute( runnable );
    }

    @ Override
    public final
    void onStop()
    {
        super.onStop();
        FormFragment formFragment = this.formFragment;
        if ( formFragment != null )
        {
            // Removes the fragment added in onStart, so each start/stop pair adds and removes it
            // once.
            auth.d.remove( formFragment );
        }
    }
}
