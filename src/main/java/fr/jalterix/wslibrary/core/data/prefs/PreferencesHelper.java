/*
 * Declares reading and writing of the action, force-lock flag, minimal version and PSPiD values,
 * plus a clear operation.
 */
package fr.jalterix.wslibrary.core.data.prefs;

import android.content.Context;

public interface PreferencesHelper {

    void clearUserPreferences(Context context);

    String getAction();

    boolean getForceLock();

    String getMinimalVersion();

    String getPSPiD();

    void setAction(String action);

    void setForceLock(boolean forceLock);

    void setMinimalVersion(String minimalVersion);

    void setPSPiD(String pspid);
}
