/*
 * Application class that applies the stored language and dark-mode settings to the process and its
 * contexts, sets up Firebase Analytics, and declares functions implemented in three native
 * libraries. MainActivity also calls applyLanguageSetting from its own attachBaseContext, and
 * onCreate stores the instance in MyAPP for static access.
 */
package com.bridalor.dgcv.Main;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.r0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import config.ApiConfig;
import ui.ThemeManager;

import java.util.Locale;

public class MyApp extends Application {

    /**
     * Reads app_language_set from the DBCV preferences and falls back to "en" when the key is
     * absent. If the read throws, as SharedPreferences does when the key holds a non-string value,
     * "en" is written with a synchronous commit and read back. The locale becomes the JVM default
     * and is set on a copy of the context's configuration, which is then applied to that context's
     * resources.
     */
    public static void applyLanguageSetting(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("DBCV", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.apply();

        String language; //Your preferred Language

        try {
            language = sharedPreferences.getString("app_language_set", "en");
        }catch (Exception e){
            editor.putString("app_language_set", "en");
            editor.commit();
            language = sharedPreferences.getString("app_language_set", "en");
        }


        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = new Configuration(mContext.getResources().getConfiguration());
        config.setLocale(locale);
        mContext.getResources().updateConfiguration(config, mContext.getResources().getDisplayMetrics());

    }

    /**
     * Set in onCreate; it stays null until the application object has been created.
     */
    public static MyApp MyAPP = null;

    /** The server's base URL: the setting dgcv.server, from which the natives build their addresses too. */
    public static String server() {
        return System.getProperty("dgcv.server", "http://localhost:8089");
    }

    @Override
    public final void onCreate() {
        MyAPP = this;
        // The saved dark mode applies from the start; otherwise the system's mode is followed.
        ThemeManager.setDefaultNightMode(new ApiConfig(this, 21).getBoolean("DARK_MODE", false) ? 2 : -1);
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);
        Boolean valueOf = Boolean.TRUE;

        e1_2 appMeasurementClient = instance.a;
        appMeasurementClient.b(new r0_2(appMeasurementClient, valueOf, 2));


        // The language is applied to the base context before super.onCreate, just as
        // attachBaseContext did when that context was attached.
        applyLanguageSetting(this.getBaseContext());
        super.onCreate();
    }


    @Override
    public final void attachBaseContext(Context newBase) {
        applyLanguageSetting(newBase);
        super.attachBaseContext(newBase);
    }


    public native String[] getLibrarySqlList();

    public native String getCrypt(String intt);

    public native String getcvsand();

    public native String getApi(String type, String split);


    static {
        // The three libraries load when the class is initialised, before any native method here
        // can be called; a library that cannot be found makes loading throw UnsatisfiedLinkError.
        System.loadLibrary("dgcv");
        System.loadLibrary("SqlLightDGCV");
        System.loadLibrary("api");
    }

    public native String CreateMessage(String d, String BDGCV, String s2, String dg6);



    public native String getOnlinePage(String onlinename, String level);

    public native String getLib();

    public native String getCullection();

    public native String getApiLayout();

    public native String userInfo();

    public native String getCryptEncrypt(String s, String s2);

    public native String getCryptDecrypt(String s);

    public native String getCryptDecryptKey(String s);

    public native String getPrivePolic();
}
