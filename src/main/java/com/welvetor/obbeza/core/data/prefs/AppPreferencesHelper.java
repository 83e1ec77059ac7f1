/*
 * Wraps one private SharedPreferences file, chosen by the constructor's file name, behind typed
 * getters and setters, with one key per setting. Every write goes through edit().apply(), which
 * updates the in-memory values at once and saves to disk in the background, so a read right after
 * a set sees the new value. Strings default to null when unset, except the last-rated code.
 * Booleans default to false, and the two set-backed lists come back as fresh ArrayLists in no
 * fixed order.
 */
package com.welvetor.obbeza.core.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AppPreferencesHelper{

    private final SharedPreferences preferences;

    /**
     * These key names are the stored identifiers, so renaming one makes values saved under the old
     * name unreachable.
     */
    private static final String PREF_KEY_ACCESS_TOKEN = "PREF_KEY_ACCESS_TOKEN";
    private static final String PREF_KEY_RIDE_EVALUATED = "PREF_KEY_RIDE_EVALUATED";
    private static final String PREF_KEY_LAST_RIDE_EVALUATED = "PREF_KEY_LAST_RIDE_EVALUATED";
    private static final String PREF_KEY_FORCE_LOCK = "PREF_KEY_FORCE_LOCK";
    private static final String PREF_KEY_NOTIF_FAV_STATION = "PREF_KEY_NOTIF_FAV_STATION";
    private static final String PREF_KEY_FAVLISTCODE = "PREF_KEY_FAVLISTCODE";
    private static final String PREF_KEY_PSPID = "PREF_KEY_PSPID";
    private static final String PREF_KEY_USE_OBBEZA = "PREF_KEY_USE_OBBEZA";

    private static final String PREF_KEY_MINIMAL_VERSION = "PREF_KEY_MINIMAL_VERSION";
    private static final String PREF_KEY_BLOG = "PREF_KEY_BLOG";
    private static final String PREF_KEY_ACTION = "PREF_KEY_ACTION";

    /**
     * Two helpers built with the same file name share the same stored data.
     */
    public AppPreferencesHelper(Context context, String prefFileName) {
        this.preferences = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    public void addLastRateClosed(String code) {
        // Stores a single code and replaces the previous one; it does not add to the evaluated set
        // kept under PREF_KEY_RIDE_EVALUATED.
        this.preferences.edit().putString(PREF_KEY_LAST_RIDE_EVALUATED, code).apply();
    }

    public void addRideEvaluatedListCode(String code) {
        Set<String> set = this.preferences.getStringSet(PREF_KEY_RIDE_EVALUATED,new HashSet<String>());
        // The set returned by getStringSet must not be modified in place, so the code is added to
        // a copy and the copy is written back. A code that is already present leaves the set
        // unchanged.
        Set<String> copy =  new HashSet<>(set);
        copy.add(code);
        this.preferences.edit().putStringSet(PREF_KEY_RIDE_EVALUATED,copy).apply();
    }

    public String getAccessToken() {
        return this.preferences.getString(PREF_KEY_ACCESS_TOKEN,null);
    }

    public String getAction() {
        return this.preferences.getString(PREF_KEY_ACTION, null);
    }

    public String getBlog() {
        return this.preferences.getString(PREF_KEY_BLOG, null);
    }

    public List<String> getFavoriteStationsListCode() {
        Set<String> set = this.preferences.getStringSet(PREF_KEY_FAVLISTCODE,null);
        // A null default is turned into an empty set, so callers always get a list and never null.
        if (set == null) {
            set = new HashSet<>();
        }
        return new ArrayList<>(set);
    }

    public boolean getForceLock() {
        return this.preferences.getBoolean(PREF_KEY_FORCE_LOCK,false);
    }

    public String getLastRateClosed() {
        return this.preferences.getString(PREF_KEY_LAST_RIDE_EVALUATED,"");
    }

    public String getMinimalVersion() {
        return this.preferences.getString(PREF_KEY_MINIMAL_VERSION, null);
    }

    public boolean getNotifFavStation() {
        return this.preferences.getBoolean(PREF_KEY_NOTIF_FAV_STATION, false);
    }

    public String getPSPiD() {
        return this.preferences.getString(PREF_KEY_PSPID,null);
    }

    public List<String> getRideEvaluatedCode() {
        Set<String> set = this.preferences.getStringSet(PREF_KEY_RIDE_EVALUATED, new HashSet<String>());
        return new ArrayList<>(set);
    }

    public String getUseObbeza() {
        return this.preferences.getString(PREF_KEY_USE_OBBEZA,null);
    }

    public void setAccessToken(String val) {
        this.preferences.edit().putString(PREF_KEY_ACCESS_TOKEN, val).apply();
    }

    public void setAction(String val) {
        this.preferences.edit().putString(PREF_KEY_ACTION, val).apply();
    }

    public void setBlog(String val) {
        this.preferences.edit().putString(PREF_KEY_BLOG, val).apply();
    }

    public void setFavoriteStationsListCode(List<String> code) {
        // Converting to a HashSet drops duplicates and order: [B, A, B] is stored as {A, B} and
        // may read back as [A, B]. A null list throws NullPointerException.
        this.preferences.edit().putStringSet(PREF_KEY_FAVLISTCODE, new HashSet<>(code)).apply();
    }

    public void setForceLock(boolean val) {
        this.preferences.edit().putBoolean(PREF_KEY_FORCE_LOCK, val).apply();
    }

    public void setMinimalVersion(String version) {
        this.preferences.edit().putString(PREF_KEY_MINIMAL_VERSION, version).apply();
    }

    public void setNotifFavStation(boolean val) {
        this.preferences.edit().putBoolean(PREF_KEY_NOTIF_FAV_STATION, val).apply();
    }

    public void setPSPiD(String val) {
        this.preferences.edit().putString(PREF_KEY_PSPID, val).apply();
    }

    public void setUseObbeza(String val) {
        this.preferences.edit().putString(PREF_KEY_USE_OBBEZA, val).apply();
    }

}
