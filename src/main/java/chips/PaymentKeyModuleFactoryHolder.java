/*
 * Keeps one Payment view model key-module provide factory in the field instance, created on class
 * load.
 */
package chips;

import com.welvetor.obbeza.feature.subscription.payment.presentation.PaymentViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class PaymentKeyModuleFactoryHolder {

    public static final PaymentViewModel_HiltModules_KeyModule_ProvideFactory instance = new PaymentViewModel_HiltModules_KeyModule_ProvideFactory();
}
