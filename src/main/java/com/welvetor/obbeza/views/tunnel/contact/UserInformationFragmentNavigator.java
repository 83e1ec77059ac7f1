package com.welvetor.obbeza.views.tunnel.contact;

/**
 * Callbacks of the personal information step raised by its view model. UserInformationFragment
 * implements them.
 */
public interface UserInformationFragmentNavigator {

    String[] getStringArrayRessource(int resId);

    void onCancelClick(UserInformationFragmentViewModel viewModel);

    void onNextClick(UserInformationFragmentViewModel viewModel);
}
