/*
 * Keeps the user's account values in preferences held by an ApiConfig and syncs them with a
 * backend. syncAccount and fetchUserInfo send requests through PrimeBinding with an
 * AuthResponseCallback that carries an action number. That callback sends the reply to
 * saveUserData, which writes the user id, prime level, beta flag, points and ads flag.
 * Alternatively it sends it to loadItemsFromJson, which decrypts Resume entries into
 * ResumeDatabase and reports to listener. Both constructors run initDefaults, so the keys read
 * later hold values.
 */
package app.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.auth.FirebaseAuth;
import com.bridalor.dgcv.Main.MyApp;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.web.CipherHelper;
import app.resume.Resume;
import config.ApiConfig;
import network.PrimeBinding;
import resume.db.ResumeDatabase;

public final class UserAccountManager {
    /**
     * Optional. Only loadItemsFromJson reads it, and it is skipped when null.
     */
    public ResultListener listener;
    public final FirebaseAuth firebaseAuth;
    /**
     * loadItemsFromJson takes resources from this when building each Resume; the no-argument
     * constructor uses MyApp.MyAPP.
     */
    public Context context;
    public final ApiConfig prefs;

    public UserAccountManager() {
        this.context = MyApp.MyAPP;
        this.prefs = new ApiConfig(21);
        this.firebaseAuth = FirebaseAuth.getInstance();
        initDefaults();
    }

    public final void initDefaults() {
        // Initialize default values for SharedPreferences
        if (prefs.getString("user_create_unq_id") == null) {
            // Storing "" when the id is missing gives syncAccount a string to compare, so a first
            // run takes its create-id branch.
            prefs.putString("user_create_unq_id", "");
        }
        if (((SharedPreferences) prefs.preferences).getInt("PRIME_LEVEL_SET", 0) == 0) {
            ((SharedPreferences) prefs.preferences).getInt("PRIME_LEVEL_SET", 0);
        }
        if (!((SharedPreferences) prefs.preferences).getBoolean("BETA_PROGRAM_SET", false)) {
            prefs.putBoolean("BETA_PROGRAM_SET", false);
        }
        if (((SharedPreferences) prefs.preferences).getInt("POINT_SET", 0) == 0) {
            prefs.putInt("POINT_SET", 0);
        }
        if (!((SharedPreferences) prefs.preferences).getBoolean("USER_MARG_STATES", false)) {
            prefs.putBoolean("USER_MARG_STATES", false);
        }
        // A missing APP_ADS reads as true and is then written as true; a stored false is left
        // alone.
        if (prefs.getBoolean("APP_ADS", true)) {
            prefs.putBoolean("APP_ADS", true);
        }
    }

    // After sign-out: the account values saveUserData stored go back to their signed-out defaults
    public final void clearData() {
        prefs.putInt("PRIME_LEVEL_SET", 0);
        prefs.putBoolean("BETA_PROGRAM_SET", false);
        prefs.putInt("POINT_SET", 0);
        prefs.putBoolean("APP_ADS", true);
    }

    // Fetch user information from the backend, using MyApp's API call
    public final void fetchUserInfo() {
        String url = new MyApp().userInfo();
        PrimeBinding primeBinding = new PrimeBinding(6);
        primeBinding.callback = new AuthResponseCallback(this, 1);
        // The reply reaches saveUserData through action 1. With no id yet, the body is just
        // "generalId=".
        primeBinding.post(url, "generalId=" + prefs.getString("user_create_unq_id"));
    }

    // Sync user account with the server
    public final void syncAccount() {
        ApiConfig prefs = this.prefs;

        String generalId = prefs.getString("user_create_unq_id");
        // With no id, a GET with create=true asks for one, and action 0 stores only that id, so
        // account values need a later call. With an id, firebaseAuth.a() is posted as googleId
        // when it is not null; otherwise the id is posted as generalId. Actions 2 and 4 both reach
        // saveUserData.
        if (generalId.equals("")) {
            String api = new MyApp().getApi(prefs.getString("user_create_unq_id"), "GETUSERID") + "&create=true&passcode=PASSCODE_PLACEHOLDER";
            PrimeBinding primeBinding = new PrimeBinding(6);
            primeBinding.callback = new AuthResponseCallback(this, 0);
            primeBinding.get(api, null);
        } else {
            if (firebaseAuth.a() != null) {
                String googleUserID = firebaseAuth.a();
                PrimeBinding primeBinding = new PrimeBinding(6);
                primeBinding.callback = new AuthResponseCallback(this, 2);
                primeBinding.post(new MyApp().userInfo(), "googleId=" + googleUserID);
            } else {
                PrimeBinding primeBinding = new PrimeBinding(6);
                primeBinding.callback = new AuthResponseCallback(this, 4);
                primeBinding.post(new MyApp().userInfo(), "generalId=" + generalId);
            }
        }
    }

    // Method to retrieve account status labels
    public static String getTypeLabel(int type) {
        // Unlisted numbers fall through to "": 3 gives "Paid", while 1 or 7 give the same empty
        // label as 0.
        if (type == 0) return "";
        if (type == 4) return "Ads";
        if (type == 5) return "Free";
        if (type == 2) return "new";
        if (type == 3) return "Paid";
        if (type == 6) return "online";
        return "";
    }

    public static void saveUserData(UserAccountManager manager, String response) {
        try {
            JSONArray jsonArray = new JSONArray(response);
            // Only the first element is read. Malformed text or an empty array goes straight to
            // the catch below with nothing stored.
            JSONObject jsonObject = jsonArray.getJSONObject(0);

            boolean hasUserId = jsonObject.has("user_id");
            ApiConfig prefs = manager.prefs;

            // Each field is written only when it is present, not JSON null and not the text "NULL"
            // in any case, so a missing field keeps its stored value. A JSONException partway,
            // such as a non-numeric point, keeps the fields already written.
            if (hasUserId && !jsonObject.isNull("user_id")) {
                String userId = jsonObject.getString("user_id");
                if (!userId.toUpperCase().equals("NULL")) {
                    prefs.putString("user_create_unq_id", userId);
                    Log.d("TAG", "setMyAccount: " + userId);
                }
            }

            Log.d("TAG", "setMyAccount: " + response);

            // Set prime level
            if (jsonObject.has("prime") && !jsonObject.isNull("prime")) {
                String prime = jsonObject.getString("prime");
                if (!prime.trim().toUpperCase().equals("NULL")) {
                    // "3" stores 3, but "abc" or " 3" make parseInt throw NumberFormatException,
                    // which the JSONException handler does not catch.
                    prefs.putInt("PRIME_LEVEL_SET", Integer.parseInt(prime));
                }
            }

            // Set beta program status
            if (jsonObject.has("BetaProgram") && !jsonObject.isNull("BetaProgram")) {
                // BetaProgram is true for any number but 0, while Ads below is true only for 1, so
                // a value of 2 sets beta on and ads off.
                if (jsonObject.getInt("BetaProgram") == 0) {
                    prefs.putBoolean("BETA_PROGRAM_SET", false);
                } else {
                    prefs.putBoolean("BETA_PROGRAM_SET", true);
                }
            }

            // Set points
            if (jsonObject.has("point") && !jsonObject.isNull("point")) {
                prefs.putInt("POINT_SET", jsonObject.getInt("point"));
            }

            // Set ads status
            if (jsonObject.has("Ads") && !jsonObject.isNull("Ads")) {
                if (jsonObject.getInt("Ads") == 1) {
                    prefs.putBoolean("APP_ADS", true);
                } else {
                    prefs.putBoolean("APP_ADS", false);
                }
            }

        } catch (JSONException e) {
            // Malformed responses are ignored
        }
    }

    public static void loadItemsFromJson(UserAccountManager manager, String response) {
        boolean success = true;
        try {
            JSONArray jsonArray = new JSONArray(response);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                // Check if "JsonData" key exists and is not null
                String jsonDataValue = "";
                if (jsonObject.has("JsonData") && !jsonObject.isNull("JsonData")) {
                    String jsonData = jsonObject.getString("JsonData");

                    // Ensure that the data isn't "NULL" after trimming and changing case
                    if (!jsonData.trim().toUpperCase().equals("NULL")) {
                        jsonDataValue = jsonData;
                    }
                }

                // Decrypting the JsonData
                CipherHelper cipher = new CipherHelper();
                // Spaces are replaced with '+' before decrypting, so "ab cd" reaches decrypt as
                // "ab+cd". A missing or "NULL" JsonData is decrypted as "".
                String decryptedData = cipher.decrypt(jsonDataValue.replace(" ", "+"));

                // Create a Resume object from the decrypted data
                Resume resume = new Resume();
                resume.fromJson(manager.context.getResources(), decryptedData);

                // Attempt to save CV to local database
                if (!new ResumeDatabase(0).saveCv(resume, true, true)) {
                    // Reached when the first saveCv call reports false; the same resume is saved
                    // again with the last argument false.
                    new ResumeDatabase(0).saveCv(resume, true, false);
                }
            }
        } catch (NoSuchPaddingException | UnsupportedEncodingException | IllegalBlockSizeException | BadPaddingException |
                 InvalidKeyException | InvalidAlgorithmParameterException | NoSuchAlgorithmException | JSONException e) {
            Log.d("TAG", "setMyAccount " + e);
            // Any listed exception ends the whole loop, keeps the resumes already saved and
            // reports false. An empty array runs no iterations and reports true.
            success = false;
        }

        // Notify listener if available
        ResultListener listener = manager.listener;
        if (listener != null) {
            listener.onResult(success);
        }
    }

    /**
     * Same setup as the no-argument constructor, but with the caller's context.
     */
    public UserAccountManager(Context context) {
        this.context = context;
        this.prefs = new ApiConfig(21);
        this.firebaseAuth = FirebaseAuth.getInstance();
        initDefaults();
    }

}
