package g5;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The bottom-sheet dialog base under the short name the shrunk sources use (also reached as
 * sheet.SheetDialogFragment and dialog.BaseDialogFragment). Same member names as androidx.fragment.app.v_2,
 * plus X (prepareDialog / setupDialog) before onCreate, z0 / dialog the shown Dialog.
 */
public class g_2 extends BottomSheetDialogFragment {

    public Dialog z0;
    public Dialog dialog;

    public void X() {
        setStyle(STYLE_NORMAL, 0);
    }

    public final void prepareDialog() { X(); }

    public final void setupDialog() { X(); }

    public void A(Bundle savedInstanceState) { }

    public View B(LayoutInflater inflater, ViewGroup container) { return onCreateView(inflater, container); }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) { return null; }

    public void D() { }

    public void H() { }

    public void L(View view) { }

    public final boolean v() { return isAdded(); }

    public final Context j() { return getContext(); }

    public final LayoutInflater k() { return getLayoutInflater(); }

    public final String n(int resId) { return getString(resId); }

    public final void T(Intent intent) { startActivity(intent); }

    public final FragmentActivity h() { return getActivity(); }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        z0 = super.onCreateDialog(savedInstanceState);
        dialog = z0;
        return z0;
    }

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
    public void onDestroyView() {
        D();
        super.onDestroyView();
    }
}
