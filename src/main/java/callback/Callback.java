package callback;

import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bridalor.dgcv.R;
import com.bridalor.dgcv.UI.Activity.ImagePickerActivity;

import org.json.JSONArray;

import app.document.JsonArrayParser;
import app.fragments.SuggestionFragment;
import app.image.ImageReadyListener;
import app.login.ResultListener;
import app.resume.Reference;
import app.resume2.ResumeSectionFragment2;
import ui.screens.DialogActionListener;

/**
 * A merged class whose role is picked by the int given at construction; owner is the object it
 * works for. 0: only carries its owner (the viewer whose colours ColorPickerFragment saves).
 * 21: the photo has been saved: the image picker closes. 24: pull to refresh reloads the suggestion
 * page. 26: a picked reference suggestion becomes a new reference row. 28: the cloud backup has
 * been sent.
 */
public final class Callback implements ResultListener, ImageReadyListener, JsonArrayParser,
        SwipeRefreshLayout.OnRefreshListener {

    public final int role;
    public final Object owner;

    public Callback(int role, Object owner) {
        this.role = role;
        this.owner = owner;
    }

    @Override
    public void onResult(boolean success) {
        if (role == 28 && success) {
            Toast.makeText(((DialogActionListener) owner).host, "Done", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onReady(String path) {
        if (role == 21) {
            ((ImagePickerActivity) owner).finish();
        }
    }

    @Override
    public void onRefresh() {
        if (role == 24) {
            SuggestionFragment fragment = (SuggestionFragment) owner;
            ((SwipeRefreshLayout) fragment.binding.f).setRefreshing(false);
            fragment.loadSuggestionPage();
        }
    }

    @Override
    public boolean parse(JSONArray array) {
        if (role != 26 || array == null) {
            return false;
        }
        ResumeSectionFragment2 fragment = (ResumeSectionFragment2) owner;
        Reference reference = new Reference();
        reference.name = fragment.readJsonField(R.string.MyReference_Name, array);
        reference.designation = fragment.readJsonField(R.string.MyReference_Designation, array);
        reference.email = fragment.readJsonField(R.string.MyReference_Email, array);
        reference.phone = fragment.readJsonField(R.string.MyReference_Phone, array);
        fragment.addReferenceRow(reference, (LinearLayout) fragment.binding.k, false);
        return true;
    }
}
