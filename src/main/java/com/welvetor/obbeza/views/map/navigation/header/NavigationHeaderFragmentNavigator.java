/*
 * Callbacks the header view model uses to reach its fragment for a Context and for its two icons.
 */
package com.welvetor.obbeza.views.map.navigation.header;

import android.content.Context;

public interface NavigationHeaderFragmentNavigator {

    Context getContext();
    void setImageInstruction(String type);
    void setImageRoadType(String roadType);

}
