/*
 * Handles a backend reply for UserAccountManager, with the action number fixed at construction
 * choosing what happens to it. Action 0 stores only the returned user_id, action 3 loads saved
 * items through loadItemsFromJson, and 1, 2 and every other number pass the text to saveUserData.
 * A null reply is ignored for every action.
 */
package app.login;

import app.fileloader.LayoutCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AuthResponseCallback implements LayoutCallback {
    public final int action;
    public final UserAccountManager owner;

    public AuthResponseCallback(UserAccountManager owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onResponse(String result) {
        int actionCode = action;
        UserAccountManager manager = owner;
        switch (actionCode) {
            case 0:
                if (result != null) {
                    try {
                        // Only the first element of the reply array is read. Malformed JSON, an
                        // empty array, or a first element that is not an object raises
                        // JSONException, which leaves the stored id unchanged.
                        JSONObject dataJsonObj = new JSONArray(result).getJSONObject(0);
                        if (dataJsonObj.has("user_id")) {
                            String param = dataJsonObj.getString("user_id");
                            if (!param.toUpperCase().equals("NULL")) {
                                manager.prefs.putString("user_create_unq_id", param);
                            }
                        }
                    } catch (JSONException e) {
                        // Do nothing
                    }
                }
                return;
            case 1:
                if (result != null) {
                    UserAccountManager.saveUserData(manager, result);
                    return;
                }
                return;
            case 2:
                if (result != null) {
                    UserAccountManager.saveUserData(manager, result);
                    return;
                }
                return;
            case 3:
                if (result != null) {
                    UserAccountManager.loadItemsFromJson(manager, result);
                    return;
                }
                return;
            default:
                if (result != null) {
                    UserAccountManager.saveUserData(manager, result);
                    return;
                }
                return;
        }
    }
}
