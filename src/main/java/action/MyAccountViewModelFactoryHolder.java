/*
 * Holds one shared factory instance in a static final field, created once when this class first
 * loads.
 */
package action;

import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.MyAccountViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class MyAccountViewModelFactoryHolder {

    public static final MyAccountViewModel_HiltModules_KeyModule_ProvideFactory factory = new MyAccountViewModel_HiltModules_KeyModule_ProvideFactory();
}
