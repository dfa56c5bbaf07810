/*
 * Each setting holds string key, keyName, value, defaultValue, options and description, plus a
 * type string that typeOf derives from keyName. create and the three-argument constructor both
 * give "Margin" a "0" default and option, and "" to any other keyName. settingsToJson turns a list
 * of settings into one JSONObject and shapes each entry by its type.
 */
package app.resume;

import android.content.res.Resources;

import com.google.android.gms.internal.ads.zx0;
import com.bridalor.dgcv.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import resume.db.ResumeDatabase;

/**
 * Represents a theme-based key-value setting for resume customization.
 */
public final class ThemeSetting {
    public int id, hidden;
    
    public String options;
    public String value;


    public int sortOrder = 0;
    public int index = 0;

    public String key;

    /**
     * Loads the setting through ResumeDatabase.loadSetting, then overwrites options, defaultValue
     * and type from keyName, replacing whatever loadSetting put there. A null keyName throws
     * NullPointerException at the equals call.
     */
    public static ThemeSetting create(String key, String keyName){
        ThemeSetting setting = new ResumeDatabase().loadSetting(key,keyName);
        setting.options = keyName.equals("Margin") ? "0":"";
        setting.defaultValue = keyName.equals("Margin") ? "0":"";
        setting.type = typeOf(keyName);
        return setting;
    }

    public ThemeSetting() {
        this.key = "";
        this.keyName = "";
        this.value = "";
        this.defaultValue = "";
        this.description = "";
        this.options = "";
        this.type ="";
        new ArrayList<>();
    }

    /**
     * For type "Array" the value must be JSON array text such as "[1,2]", or new JSONArray throws
     * JSONException; such entries carry no defaultValue or options. A null type throws
     * NullPointerException.
     */
    public static JSONObject settingsToJson(Resources res, ArrayList<ThemeSetting> settings) throws JSONException {
        JSONObject configJson = new JSONObject();
        ThemeSetting setting;
        JSONObject settingJson;
        // keyName and value are put in the body; type goes with its key to the update call, along
        // with configJson and the index.
        for(int idx = 0; idx < settings.size(); idx = zx0.j(settingJson, res.getString(R.string.type), setting.type, idx, configJson, settingJson, idx, 1)){
            setting = settings.get(idx);
            settingJson = new JSONObject();
             settingJson.put(res.getString(R.string.key), setting.keyName);
             if(setting.type.equals("Array")) {
                 settingJson.put(res.getString(R.string.value), new JSONArray(setting.value));
             }else{
                 settingJson.put(res.getString(R.string.value), setting.value);
                 settingJson.put(res.getString(R.string.defaultValue), setting.defaultValue);
                 settingJson.put(res.getString(R.string.options), setting.options);
             }
            settingJson.put(res.getString(R.string.description), setting.description);
        }
        return configJson;
    }
    public String type;

    /**
     * Matching is exact and case-sensitive. Any other name, such as "textsize", gives "", which
     * settingsToJson treats like any non-array type. A null argument throws NullPointerException.
     */
    public static String typeOf(String str){
        switch (str){
            case "ItemPosition":
                return "Array";

            case "LineHeight":
            case "TextSize":
            case "Margin":
                return "Integer";

            case "FontStyle":
            case "PageSize":
            case "SecondaryTextColor":
            case "PrimaryTextColor":
            case "PrimaryColor":
            case "SecondaryColor":
            case "OnPrimaryTextColor":
            case "OnSecondaryTextColor":
            case "OnPrimaryColor":
            case "OnSecondaryColor":
                return "String";

        }

        return "";
    }
    /**
     * this() runs first, so description stays "" while the other fields are replaced. type follows
     * typeOf: keyName "TextSize" gives "Integer".
     */
    public ThemeSetting(String key, String keyName, String value) {
        this();
        this.key = key;
        this.keyName = keyName;
        this.value = value;
        this.defaultValue = keyName.equals("Margin") ?"0":"";
        this.options = keyName.equals("Margin") ?"0":"";
        this.type = typeOf(keyName);
    }

    /** Key of the setting. */
    public String keyName;

    /** Default value of the setting. */
    public String defaultValue;

    /** Description of the setting. */
    public String description;

}
