/*
 * Stores a few app settings in one private SharedPreferences file, chosen by name at construction.
 * Each setter writes one key with apply(), which updates the in-memory values at once and saves to
 * disk in the background, so a getter called right after a setter already sees the new value.
 */
package fr.jalterix.wslibrary.core.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferencesHelper implements PreferencesHelper {

    private final SharedPreferences mPrefs;


    public AppPreferencesHelper(Context context, String preferencesName) {
        mPrefs = context.getSharedPreferences(preferencesName,
                Context.MODE_PRIVATE);

    }

    @Override
    public void clearUserPreferences(Context context) {
        // Clears every key in this preferences file, not only user data; the context argument is
        // not used.
        mPrefs.edit().clear().apply();
    }

    @Override
    public String getAction() {
        // Returns null until setAction has stored a value; getForceLock likewise defaults to
        // false.
        return mPrefs.getString("PREF_KEY_ACTION", null);
    }

    @Override
    public boolean getForceLock() {
        return mPrefs.getBoolean("PREF_KEY_FORCE_LOCK", false);
    }

    @Override
    public String getMinimalVersion() {
        return mPrefs.getString("PREF_KEY_MINIMAL_VERSION", null);
    }

    @Override
    public String getPSPiD() {
        return mPrefs.getString("PREF_KEY_PSPID", null);
    }

    @Override
    public void setAction(String action) {
        mPrefs.edit().putString("PREF_KEY_ACTION", action).apply();
    }

    @Override
    public void setForceLock(boolean forceLock) {
        mPrefs.edit().putBoolean("PREF_KEY_FORCE_LOCK", forceLock).apply();
    }

    @Override
    public void setMinimalVersion(String minimalVersion) {
        mPrefs.edit().putString("PREF_KEY_MINIMAL_VERSION", minimalVersion).apply();
    }

    @Override
    public void setPSPiD(String pspid) {
        mPrefs.edit().putString("PREF_KEY_PSPID", pspid).apply();
    }
}
