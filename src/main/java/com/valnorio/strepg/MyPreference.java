package com.valnorio.strepg;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * Ad settings kept in the app's SharedPreferences; a flag is on when its value is "1", and a value
 * never stored reads as "".
 */
public class MyPreference {
    /**
     * Null until init runs, so store and every getter throw NullPointerException if called before
     * it.
     */
    private static SharedPreferences preferences;

    /** Opens the stored settings; StartActivity calls it before any screen reads them. */
    public static void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("ads_settings", Context.MODE_PRIVATE);
    }

    /** Keeps every key of a loaded settings document as a string. */
    public static void store(JSONObject settings) {
        SharedPreferences.Editor editor = preferences.edit();
        for (Iterator<String> keys = settings.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // optString gives the value's text, so a JSON number 1 is stored as "1" and still
            // turns a flag on.
            editor.putString(key, settings.optString(key));
        }
        // Keys missing from the document keep their earlier values. apply updates the in-memory
        // values at once, so reads right after see them.
        editor.apply();
    }

    private static String get(String key) {
        return preferences.getString(key, "");
    }

    public static String getFacebook() {
        return get("facebook");
    }

    public static String getFacebookqreka() {
        return get("facebookqreka");
    }

    public static String getAppnext() {
        return get("appnext");
    }

    public static String getGoogle() {
        return get("google");
    }

    public static String getGoogleInter() {
        return get("googleinter");
    }

    public static String getGoogleNativ() {
        return get("googlenativ");
    }

    public static String getGoogleBanner() {
        return get("googlebanner");
    }

    public static String getStartapp() {
        return get("startapp");
    }
}
