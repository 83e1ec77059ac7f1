/*
 * Keeps one step-two report view model key-module factory in a static final field, built once at
 * class initialisation, so every read returns the same instance.
 */
package app.reportfactory;

import com.welvetor.obbeza.feature.report.sellarel.presentation.step2.SellaRelStep2ViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class SellaRelFactoryHolder {
    public static final SellaRelStep2ViewModel_HiltModules_KeyModule_ProvideFactory factory = new SellaRelStep2ViewModel_HiltModules_KeyModule_ProvideFactory();
}
