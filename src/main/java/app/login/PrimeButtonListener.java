/*
 * Handles clicks on the PrimeActivity screen. Action 0 opens LoginActivity and then calls
 * onBackPressed on this screen; any other number only shows a short "Coming soon.." toast.
 */
package app.login;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.bridalor.dgcv.UI.Login.LoginActivity;
import com.bridalor.dgcv.UI.Login.PrimeActivity;

public final class PrimeButtonListener implements View.OnClickListener {
    public final int clickAction;
    public final PrimeActivity primeActivity;

    public PrimeButtonListener(PrimeActivity primeActivity, int clickAction) {
        this.clickAction = clickAction;
        this.primeActivity = primeActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = clickAction;

        switch (i) {
            case 0:
                // The login screen is started before onBackPressed, so its launch is already
                // requested when this screen goes back.
                primeActivity.startActivity(new Intent(primeActivity, LoginActivity.class));
                primeActivity.onBackPressed();
                break;
            default:
                Toast.makeText(primeActivity, "Coming soon..", Toast.LENGTH_SHORT).show();
                break;
        }
    }

}
