package report.stationanomaly;

import com.welvetor.obbeza.feature.report.sellarel.presentation.step1.SellaRelStep1ViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class StationAnomalyStep1KeyFactoryHolder {
    /**
     * One shared instance of the stateless factory, created when this class is first loaded.
     */
    public static final SellaRelStep1ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SellaRelStep1ViewModel_HiltModules_KeyModule_ProvideFactory();
}
