package com.welvetor.obbeza.views.dashboard.account;

import android.view.View;

import fr.jalterix.corelibrary.data.user.User;

/**
 * Personal information navigator.
 */
public interface PersoInfoNavigator {

    void updateUserData(User user);

    /**
     * Gets the label of the given user's access code, or null if the user has no access type.
     */
    String getAccessCodeString(User user);

    void onChangePassword();

    void persoInfoIsEdited(boolean edited);

    void onClick(View view);

    /**
     * Let the view model read string resources through its host.
     */
    String getStringRessource(int resId);

    /**
     * Same as above, for string arrays.
     */
    String[] getStringArrayRessource(int resId);
}
