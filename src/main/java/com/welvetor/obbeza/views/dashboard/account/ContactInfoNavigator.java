/*
 * Callbacks from the contact section: persist an edited user and report edit-mode changes.
 */
package com.welvetor.obbeza.views.dashboard.account;

import fr.jalterix.corelibrary.data.user.User;

/**
 * Contact information navigator.
 */
public interface ContactInfoNavigator {

    void updateUserData(User user);

    void contactInfoIsEdited(boolean edited);

}
