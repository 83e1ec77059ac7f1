/*
 * Click actions that SupportDocViewModel forwards; SupportDocFragment implements them.
 */
package com.welvetor.obbeza.views.tunnel.supporting;

public interface SupportNavigator {
    void onAddDocClick();

    void onCancelClick(SupportDocViewModel viewModel);

    void onNextClick(SupportDocViewModel viewModel);

}
