/*
 * Keeps one static ModifyUserViewModel_HiltModules_KeyModule_ProvideFactory, built at class
 * initialisation and shared by every reader of factory.
 */
package app.modifyuser;

import com.welvetor.obbeza.feature.modifyuser.presentation.ModifyUserViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class ModifyUserModules {
    public static final ModifyUserViewModel_HiltModules_KeyModule_ProvideFactory factory = new ModifyUserViewModel_HiltModules_KeyModule_ProvideFactory();
}
