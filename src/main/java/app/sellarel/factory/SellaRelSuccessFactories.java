/*
 * Keeps one shared instance of the SellaRel success view model provide factory, built once at
 * class initialization.
 */
package app.sellarel.factory;

import com.welvetor.obbeza.feature.report.sellarel.presentation.success.SellaRelSuccessViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class SellaRelSuccessFactories {
    public static final SellaRelSuccessViewModel_HiltModules_KeyModule_ProvideFactory sellaRelSuccessViewModelFactory = new SellaRelSuccessViewModel_HiltModules_KeyModule_ProvideFactory();
}
