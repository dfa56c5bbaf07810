package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment under the short name the shrunk sources use. Maps the short member names onto Fragment's:
 * A onCreate, B onCreateView, D onDestroyView, G onPause, H onResume, K onStop, L onViewCreated,
 * y onActivityResult; j getContext, k getLayoutInflater, n getString, T startActivity, h getActivity,
 * O requireActivity,
 * v isAdded, W mCalled.
 */
public class v_2 extends Fragment {

    public boolean W;

    public void A(Bundle savedInstanceState) { }

    public View B(LayoutInflater inflater, ViewGroup container) { return null; }

    public void D() { }

    public void G() { }

    public void H() { }

    public void K() { }

    public void L(View view) { }

    public void y(int requestCode, int resultCode, Intent data) { }

    public final Context j() { return getContext(); }

    public final LayoutInflater k() { return getLayoutInflater(); }

    public final String n(int resId) { return getString(resId); }

    public final void T(Intent intent) { startActivity(intent); }

    public final FragmentActivity h() { return getActivity(); }

    public final FragmentActivity O() { return requireActivity(); }

    public final boolean v() { return isAdded(); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        A(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return B(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        L(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        H();
    }

    @Override
    public void onPause() {
        G();
        super.onPause();
    }

    @Override
    public void onStop() {
        K();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        D();
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        y(requestCode, resultCode, data);
    }
}
