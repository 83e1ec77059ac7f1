/*
 * Callbacks the quotation summary view model uses to reach its fragment for clicks and strings.
 */
package com.welvetor.obbeza.views.tunnel.quotation;

import android.view.View;

public interface DormeDexFragmentNavigator {
    void onCancelClick(DormeDexFragmentViewModel viewModel);

    void onNextClick(DormeDexFragmentViewModel viewModel);

    void onClick(View view);

    String getStringRessource(int resId);
}
