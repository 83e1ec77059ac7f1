/*
 * Keeps a single TypeOpt view model key-module provide factory, created on class load and shared
 * by readers.
 */
package app.lambdas.screen;

import com.welvetor.obbeza.feature.subscription.phonenumbertypeopt.presentation.TypeOptViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class TypeOptViewModelKeyModuleFactoryHolder {

    public static final TypeOptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TypeOptViewModel_HiltModules_KeyModule_ProvideFactory();
}
