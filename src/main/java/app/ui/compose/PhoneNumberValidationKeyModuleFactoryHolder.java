/*
 * Keeps one PhoneNumberValidation view model key-module provide factory, created on class load;
 * every reader of INSTANCE shares it.
 */
package app.ui.compose;

import com.welvetor.obbeza.feature.subscription.phonenumbervalidation.presentation.PhoneNumberValidationViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class PhoneNumberValidationKeyModuleFactoryHolder {

    public static final PhoneNumberValidationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhoneNumberValidationViewModel_HiltModules_KeyModule_ProvideFactory();
}
