package zalsario;

import com.welvetor.obbeza.feature.report.sellarel.presentation.step3.SellaRelStep3ViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class SellaRelStep3KeyModuleFactoryHolder {
    /**
     * One shared instance of the stateless factory, created when this class is first loaded.
     */
    public static final SellaRelStep3ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SellaRelStep3ViewModel_HiltModules_KeyModule_ProvideFactory();
}
