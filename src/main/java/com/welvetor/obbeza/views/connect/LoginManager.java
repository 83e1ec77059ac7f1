package com.welvetor.obbeza.views.connect;

import android.app.Activity;

import com.welvetor.obbeza.core.data.DataManager;
import com.welvetor.obbeza.core.data.WSManager;
import com.welvetor.obbeza.utils.TaskQueue;

import fr.jalterix.corelibrary.data.user.User;
import fr.jalterix.corelibrary.utils.AppError;
import fr.jalterix.wslibrary.core.webService.ApiListener;

/**
 * Session of the older screens. onExecute opens it once a token is stored: the user's information
 * is fetched on the caller's task queue and kept in DataManager. logOut ends it when the web service
 * reports the token invalid: the access token and the user are forgotten.
 */
public class LoginManager {

    public void onExecute(Activity activity, final TaskQueue taskQueue) {
        String token = DataManager.getInstance().getAccessToken();
        if (token == null) {
            return;
        }
        taskQueue.processingStart();
        WSManager.getWsLib().getSession(token).getUserInformation(new ApiListener.OnGetUserListener() {
            @Override
            public void onGetUser(ApiListener.OnGetUserListener listener, User user) {
                DataManager.getInstance().setUserInformation(user);
                taskQueue.processingStop();
            }

            @Override
            public void onGetException(ApiListener.OnGetExceptionListener listener, AppError error, boolean retry) {
                taskQueue.processingStop();
            }
        });
    }

    public static void logOut() {
        DataManager.getInstance().setAccessToken(null);
        DataManager.getInstance().setUserInformation(null);
    }
}
