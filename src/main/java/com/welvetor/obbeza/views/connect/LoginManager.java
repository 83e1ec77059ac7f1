package com.welvetor.obbeza.views.connect;

import com.welvetor.obbeza.core.data.DataManager;

/**
 * Session of the older screens. logOut ends it when the web service reports the token invalid:
 * the access token and the user are forgotten.
 */
public class LoginManager {

    public static void logOut() {
        DataManager.getInstance().setAccessToken(null);
        DataManager.getInstance().setUserInformation(null);
    }
}
