/*
 * Static helpers that read and write typed values in the app's default SharedPreferences, keyed by
 * the string constants declared here. Getters fall back to the caller's default when no
 * preferences object is returned or the key is absent. Setters write synchronously with commit()
 * and return its result, or false when nothing was written. BASEURL is not a preference key; it is
 * the server root that Api hands to ApiClient.
 */
package com.jalnotor.dreamt.dream11prediction.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

public final class SharedPrefsUtils {
    /**
     * The private constructor blocks instantiation, since every member is static.
     */
    private SharedPrefsUtils(){

    }
    /**
     * Preference keys whose stored names equal their own text; these fields are not final, so
     * reassigning one changes the key that every later caller uses.
     */
    public static String DEVICEID="DEVICEID";
    public static  String ISADDUSER="ISADDUSER";
    public static String FCMTOKEN="FCMTOKEN";
    public static String CURRENTFCMTOKEN="CURRENTFCMTOKEN";
    /**
     * Api reads this on each call, but ApiClient caches its Retrofit instance, so a new value
     * takes effect only if it is set before the first service is built.
     */
    public static String BASEURL="https://api.example/Admin/";


    public static boolean getBooleanPreference(Context context, String key,boolean defaultValue) {
        boolean value = defaultValue;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (prefs != null) {
            // If the key holds another type, for example an int saved by setIntegerPreference and
            // read through getLongPreference, the getter throws ClassCastException instead of
            // returning the default.
            value = prefs.getBoolean(key, defaultValue);
        }
        return value;
    }
    public static float getFloatPreference(Context context, String key,float defaultValue) {
        float value = defaultValue;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (prefs != null) {
            value = prefs.getFloat(key,defaultValue);
        }
        return value;
    }
    public static int getIntegerPreference(Context context, String key,int defaultValue) {
        int value = defaultValue;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (prefs != null) {
            value = prefs.getInt(key,defaultValue);
        }
        return value;
    }
    public static long getLongPreference(Context context, String key,long defaultValue) {
        long value = defaultValue;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (prefs != null) {
            value = prefs.getLong(key,defaultValue);
        }
        return value;
    }

    public static String getStringPreference(Context context, String key) {
        // Unlike the other getters this takes no default, so a missing key yields null.
        String value = null;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (prefs != null) {
            value = prefs.getString(key, null);
        }
        return value;
    }
    public static boolean setBooleanPreference(Context context, String key, boolean value) {
        boolean isSuccess = false;
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (sharedPrefs != null) {
            SharedPreferences.Editor edit = sharedPrefs.edit();
            edit.putBoolean(key, value);
            // commit() writes to disk on the calling thread and returns whether the write
            // succeeded; each setter below follows the same pattern.
            isSuccess = edit.commit();
        }
        return isSuccess;
    }
    public static boolean setFloatPreference(Context context, String key, float value) {
        boolean isSuccess = false;
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (sharedPrefs != null) {
            SharedPreferences.Editor edit = sharedPrefs.edit();
            edit.putFloat(key, value);
            isSuccess = edit.commit();
        }
        return isSuccess;
    }
    public static boolean setIntegerPreference(Context context, String key, int value) {
        boolean isSuccess = false;
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (sharedPrefs != null) {
            SharedPreferences.Editor edit = sharedPrefs.edit();
            edit.putInt(key, value);
            isSuccess = edit.commit();
        }
        return isSuccess;
    }
    public static boolean setLongPreference(Context context, String key, long value) {
        boolean isSuccess = false;
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (sharedPrefs != null) {
            SharedPreferences.Editor edit = sharedPrefs.edit();
            edit.putLong(key, value);
            isSuccess = edit.commit();
        }
        return isSuccess;
    }
    public static boolean setStringPreference(Context context, String key, String value) {
        boolean isSuccess = false;
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        // A null or empty key is rejected and false is returned without writing; a null value
        // removes the key.
        if (sharedPrefs != null && !TextUtils.isEmpty(key)) {
            SharedPreferences.Editor edit = sharedPrefs.edit();
            edit.putString(key, value);
            isSuccess = edit.commit();
        }
        return isSuccess;
    }


}
