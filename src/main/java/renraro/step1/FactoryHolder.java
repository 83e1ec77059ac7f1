/*
 * Holds one shared factory instance for the step-one view model key module, created when the class
 * is initialized.
 */
package renraro.step1;

import com.welvetor.obbeza.feature.report.renraro.presentation.step1.RenraRoStep1ViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class FactoryHolder {
    public static final RenraRoStep1ViewModel_HiltModules_KeyModule_ProvideFactory provideFactory = new RenraRoStep1ViewModel_HiltModules_KeyModule_ProvideFactory();
}
