/*
 * Keeps one factory instance in a static final field, created once at class initialization and
 * shared by every caller that reads it.
 */
package app.resetpassword;

import com.welvetor.obbeza.feature.resetpassword.presentation.ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class ResetPasswordFactoryHolder {
    public static final ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory factory = new ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
}
