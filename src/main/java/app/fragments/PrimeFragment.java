/*
 * Shows a screen whose layout must contain two TextViews, an ImageView and a Button. onCreateView
 * finds each of them in turn, wraps them in a PrimeBinding, and gives the two TextViews click
 * listeners that show a short toast. If any view is missing, it throws with the first absent ID.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import network.PrimeBinding;

import app.bridge.EventBridge;

import views.ViewFinder;

import com.bridalor.dgcv.R;

public class PrimeFragment extends Fragment {

    public final EventBridge handler = new EventBridge(24, this);

    public PrimeBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_prime, container, false);
        // missingId moves on before each lookup, so the exception below names the view whose
        // lookup returned null.
        int missingId = R.id.contact_ous;
        TextView contactView = (TextView) ViewFinder.findChildViewById(view, R.id.contact_ous);
        if (contactView != null) {
            missingId = R.id.imageView9;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.imageView9);
            if (imageView != null) {
                missingId = R.id.prime;
                TextView primeView = (TextView) ViewFinder.findChildViewById(view, R.id.prime);
                if (primeView != null) {
                    missingId = R.id.subscribe;
                    Button subscribeButton = (Button) ViewFinder.findChildViewById(view, R.id.subscribe);
                    if (subscribeButton != null) {
                        // contactOus gets mode 0, whose toast text is empty, and prime gets mode
                        // 1, which shows "coming soon...". The root must be a CoordinatorLayout
                        // for this cast and the one on return.
                        binding = new PrimeBinding((CoordinatorLayout) view, contactView, imageView, primeView,
                                subscribeButton, 0);
                        ((TextView) binding.contactOus).setOnClickListener(new ToastClickListener(this, 0));
                        ((TextView) binding.prime).setOnClickListener(new ToastClickListener(this, 1));
                        return (CoordinatorLayout) binding.root;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
