/*
 * Keeps a single DormeDex key-module provide factory, created on class load and shared by all
 * readers.
 */
package app.dormedex;

import com.welvetor.obbeza.feature.subscription.dormedex.presentation.DormeDexViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class HiltKeySetProvideHolder {

    public static final DormeDexViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DormeDexViewModel_HiltModules_KeyModule_ProvideFactory();
}
