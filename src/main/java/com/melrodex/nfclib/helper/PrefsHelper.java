package com.melrodex.nfclib.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wraps the single private preferences file MELRODEX_PREFS. Every write commits on its own with
 * apply(): readers in this process see it at once, and the disk write is asynchronous.
 */
public class PrefsHelper {

    /**
     * Shared preferences name
     */
    public static final String MELRODEX_PREFS = "com.melrodex.nfclib.prefs";

    /**
     * Preference key to store the debug mode
     */
    public static final String MELRODEX_DEBUG_MODE = "melrodex_debug_mode";

    public final SharedPreferences preferences;

    public PrefsHelper(Context context) {
        preferences = context.getSharedPreferences(MELRODEX_PREFS, Context.MODE_PRIVATE);
    }

    public void clear() {
        // Removes every key in this file, including MELRODEX_DEBUG_MODE.
        preferences.edit().clear().apply();
    }

    public float getFloat(String preferenceName, float defaultValue) {
        return preferences.getFloat(preferenceName, defaultValue);
    }

    public void putFloat(String preferenceName, float value) {
        preferences.edit().putFloat(preferenceName, value).apply();
    }

    public long getLong(String preferenceName, long defaultValue) {
        return preferences.getLong(preferenceName, defaultValue);
    }

    public void putLong(String preferenceName, long value) {
        preferences.edit().putLong(preferenceName, value).apply();
    }

    /**
     * The getters return defaultValue when the key is absent; a key stored under another type
     * throws ClassCastException.
     */
    public int getInt(String preferenceName, int defaultValue) {
        return preferences.getInt(preferenceName, defaultValue);
    }

    public void putInt(String preferenceName, int value) {
        preferences.edit().putInt(preferenceName, value).apply();
    }

    public boolean getBoolean(String preferenceName, boolean defaultValue) {
        return preferences.getBoolean(preferenceName, defaultValue);
    }

    /**
     * value is unboxed, so passing null throws NullPointerException.
     */
    public void putBoolean(String preferenceName, Boolean value) {
        preferences.edit().putBoolean(preferenceName, value).apply();
    }

    public String getString(String preferenceName, String defaultValue) {
        return preferences.getString(preferenceName, defaultValue);
    }

    /**
     * Passing a null value removes the key, as remove() does.
     */
    public void putString(String preferenceName, String value) {
        preferences.edit().putString(preferenceName, value).apply();
    }

    public void remove(String preferenceName) {
        preferences.edit().remove(preferenceName).apply();
    }
}
