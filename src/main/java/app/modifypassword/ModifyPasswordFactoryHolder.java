/*
 * Holds one shared modify-password view model key factory, built once at class initialization and
 * read through a static field.
 */
package app.modifypassword;

import com.welvetor.obbeza.feature.myaccount.modifypassword.presentation.ModifyPasswordViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class ModifyPasswordFactoryHolder {

    public static final ModifyPasswordViewModel_HiltModules_KeyModule_ProvideFactory modifyPasswordViewModelFactory =
            new ModifyPasswordViewModel_HiltModules_KeyModule_ProvideFactory();

}
