/*
 * Shows the sign-in screen with its progress bar hidden. When auth.a() is non-null it moves on to
 * PrimeActivity. It attaches a SignInButtonListener to each of four clickable views.
 */
package com.bridalor.dgcv.UI.Login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.bridalor.dgcv.R;

import login.SignInButtonListener;

public class SignInActivity extends AppCompatActivity {
    public FirebaseAuth auth;
    public ProgressBar progressBar;
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);

        // initialize Firebase Auth
        auth = FirebaseAuth.getInstance();
        // The listeners built below receive this activity, whose public auth and progressBar
        // fields are already set at that point.
        progressBar = (ProgressBar) findViewById(R.id.progress_sineIn);
        progressBar.setVisibility(View.GONE);

        // finish() does not end onCreate, so the listeners below are still attached when this
        // branch runs.
        if (auth.a() != null) {
            startActivity(new Intent(SignInActivity.this, PrimeActivity.class));
            finish();
        }
        // the second argument selects which view's action the listener runs
        findViewById(R.id.sine_in).setOnClickListener(new SignInButtonListener(this,0));

        findViewById(R.id.textView_sine_login).setOnClickListener(new SignInButtonListener(this, 1));
        findViewById(R.id.textView_sine_forgot_pass).setOnClickListener(new SignInButtonListener(this,2));
        findViewById(R.id.back_button).setOnClickListener(new SignInButtonListener(this, 3));
    }

}
