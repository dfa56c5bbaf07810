/*
 * Writes a field's whole text to the preference store under a fixed key after every edit, so the
 * stored value keeps up with the field; the other two callbacks do nothing.
 */
package app.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import config.ApiConfig;

/** Mirrors a field's text into the app preference store on every edit. */
public final class PreferenceTextWatcher implements TextWatcher {

    private final ApiConfig store;
    private final String key;

    public PreferenceTextWatcher(ApiConfig store, String key) {
        this.store = store;
        this.key = key;
    }

    @Override
    public void afterTextChanged(Editable s) {
        store.putString(key, s.toString());
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
}
