/*
 * Holds one shared instance of the Cgau view model key-module provide factory, created once when
 * the class is first initialized.
 */
package cgau;

import com.welvetor.obbeza.feature.cgau.presentation.CgauViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class CgauViewModelHolder {
    public static final CgauViewModel_HiltModules_KeyModule_ProvideFactory factory;

    static {
        factory = new CgauViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
