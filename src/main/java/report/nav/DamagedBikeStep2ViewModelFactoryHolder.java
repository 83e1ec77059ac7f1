package report.nav;

import com.welvetor.obbeza.feature.report.damagedbike.presentation.step2.DamagedBikeStep2ViewModel_Factory;

public abstract class DamagedBikeStep2ViewModelFactoryHolder {
    /**
     * One shared instance of the stateless factory, created when this class is first loaded.
     */
    public static final DamagedBikeStep2ViewModel_Factory INSTANCE = new DamagedBikeStep2ViewModel_Factory();
}
