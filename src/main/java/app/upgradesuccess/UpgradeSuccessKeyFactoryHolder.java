/*
 * Keeps one UpgradeSuccess view model key-module provide factory, created when the class loads and
 * shared by every reader.
 */
package app.upgradesuccess;

import com.welvetor.obbeza.feature.subscription.upgradesuccess.presentation.UpgradeSuccessViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class UpgradeSuccessKeyFactoryHolder {

    public static final UpgradeSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpgradeSuccessViewModel_HiltModules_KeyModule_ProvideFactory();
}
