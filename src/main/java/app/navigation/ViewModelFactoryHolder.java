/*
 * Keeps one shared factory instance in a static field, created once when this class is first
 * initialised and reused by every reader.
 */
package app.navigation;

import com.welvetor.obbeza.feature.subscription.paymentsuccess.presentation.PaymentSuccessViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class ViewModelFactoryHolder {
    public static final PaymentSuccessViewModel_HiltModules_KeyModule_ProvideFactory factory = new PaymentSuccessViewModel_HiltModules_KeyModule_ProvideFactory();
}
