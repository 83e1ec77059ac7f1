/*
 * Single callback for handling a click on a view.
 */
package com.welvetor.obbeza.views.dashboard.synthesis;

import android.view.View;

public interface SynthesisNavigator {

    void onClick(View view);
}
