/*
 * Joins network calls and preference accessors into one type, with a Context and token update.
 */
package fr.jalterix.wslibrary.core.webService;

import android.content.Context;

import fr.jalterix.wslibrary.core.data.prefs.PreferencesHelper;

public interface DataManager extends ApiHelper, PreferencesHelper {
    Context getContext();

    void updateApiHeader(String accessToken);
}
