/*
 * Sets up the prime screen: after loading activity_prime, it sets each button's enabled state and
 * attaches a click listener to each button.
 */
package com.bridalor.dgcv.UI.Login;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.bridalor.dgcv.R;

import app.login.PrimeClickListener;
import app.login.PrimeButtonListener;

public class PrimeActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prime);

        // button_free is always disabled. button_sine is enabled only when
        // FirebaseAuth.getInstance().a() returns null.
        findViewById(R.id.button_free).setEnabled(false);
        if(FirebaseAuth.getInstance().a()!=null)
        {
            findViewById(R.id.button_sine).setEnabled(false);
        }
        else{
            findViewById(R.id.button_sine).setEnabled(true);
        }
        findViewById(R.id.button_free).setOnClickListener(new PrimeClickListener());
        // the second argument selects which button's action the listener runs
        findViewById(R.id.button_sine).setOnClickListener(new PrimeButtonListener(this,0));
        findViewById(R.id.button_upgrade).setOnClickListener(new PrimeButtonListener(this,1));
    }
}
