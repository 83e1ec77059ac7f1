package app.report;

import com.welvetor.obbeza.feature.report.damagedbike.presentation.step1.DamagedBikeStep1ViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class DamagedBikeStep1KeyModuleFactoryHolder {
    /**
     * One shared instance of the stateless factory, created when this class is first loaded.
     */
    public static final DamagedBikeStep1ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DamagedBikeStep1ViewModel_HiltModules_KeyModule_ProvideFactory();
}
