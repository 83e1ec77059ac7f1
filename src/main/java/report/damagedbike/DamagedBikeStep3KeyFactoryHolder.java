package report.damagedbike;

import com.welvetor.obbeza.feature.report.damagedbike.presentation.step3.DamagedBikeStep3ViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class DamagedBikeStep3KeyFactoryHolder {
    /**
     * One shared instance of the stateless factory, created when this class is first loaded.
     */
    public static final DamagedBikeStep3ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DamagedBikeStep3ViewModel_HiltModules_KeyModule_ProvideFactory();
}
