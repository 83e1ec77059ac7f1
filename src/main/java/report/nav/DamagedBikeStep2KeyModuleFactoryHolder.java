package report.nav;

import com.welvetor.obbeza.feature.report.damagedbike.presentation.step2.DamagedBikeStep2ViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class DamagedBikeStep2KeyModuleFactoryHolder {
    /**
     * One shared instance of the stateless factory, created when this class is first loaded.
     */
    public static final DamagedBikeStep2ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DamagedBikeStep2ViewModel_HiltModules_KeyModule_ProvideFactory();
}
