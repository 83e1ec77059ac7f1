/*
 * Supplies the access label text shown for a user.
 */
package com.welvetor.obbeza.views.dashboard.synthesis;

import fr.jalterix.corelibrary.data.user.User;

public interface SubscribeSupportNavigator {

    String getAccessCodeString(User userInformation);
}
