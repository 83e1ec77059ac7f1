package app.renraro;

import com.welvetor.obbeza.feature.report.renraro.presentation.step2.RenraRoStep2ViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class Step2KeyModuleProvideFactoryHolder {
    /**
     * One shared instance of the stateless factory, created when this class is first loaded.
     */
    public static final RenraRoStep2ViewModel_HiltModules_KeyModule_ProvideFactory factory = new RenraRoStep2ViewModel_HiltModules_KeyModule_ProvideFactory();
}
