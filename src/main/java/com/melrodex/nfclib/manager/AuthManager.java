package com.melrodex.nfclib.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.melrodex.nfcagent.IdentityCard;

/**
 * Stores one flag per SE in its own file, named after the package plus PREF_AUTH_FILENAME. It is
 * separate from the PrefsHelper file.
 */
public class AuthManager {

    /**
     * Prefix joined with the SE id to form each flag key.
     */
    public static final String PREF_AUTH_AGENT_KEY = "agent";
    public static final String PREF_AUTH_FILENAME = "_AuthPref";

    /**
     * Checks that an identityCard sent by the agent matches the known signature
     * @param identityCard a validity card emitted by an NFC agent
     * @return true if the fingerprint matches
     */
    public static boolean authenticateNfcAgent(IdentityCard identityCard) {
        // expected SHA-1 fingerprint of the agent's signature
        return "B8:0B:35:DC:36:37:36:A4:51:C0:C2:5E:27:5C:1A:6E:18:C2:29:E2".equals(identityCard.getSignature());
    }

    /**
     * Clear all authentication that have been performed to the SE that are stored in local prefs
     * @param context an application context
     */
    public static void clearAuthPrefs(Context context) {
        // Drops the flags for every seId at once.
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName() + PREF_AUTH_FILENAME, Context.MODE_PRIVATE);
        preferences.edit().clear().apply();
    }

    /**
     * Check if the authent has been sent to the agent
     * @param context a context
     * @param seId a SE identifier
     * @return true is an authent has already been sent
     */
    public static boolean isAuthenticateDone(Context context, int seId) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName() + PREF_AUTH_FILENAME, Context.MODE_PRIVATE);
        // The key is the prefix plus the id, e.g. seId 2 gives "agent2". An id never saved reads
        // false.
        return preferences.getBoolean(PREF_AUTH_AGENT_KEY + seId, false);
    }

    /**
     * Save the fact that the authentication has been done by the agent
     * @param context a context
     * @param seId a SE identifier
     */
    public static void setAuthenticateAgentDone(Context context, int seId) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName() + PREF_AUTH_FILENAME, Context.MODE_PRIVATE);
        // apply() makes the flag visible to isAuthenticateDone in this process before it reaches
        // disk.
        preferences.edit().putBoolean(PREF_AUTH_AGENT_KEY + seId, true).apply();
    }
}
