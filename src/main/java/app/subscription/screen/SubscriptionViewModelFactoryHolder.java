package app.subscription.screen;

import com.welvetor.obbeza.feature.onboarding.subscription.presentation.SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds a shared instance of the Hilt key-module factory for the subscription ViewModel.
 */
public abstract class SubscriptionViewModelFactoryHolder {
    /**
     * Created once at class initialisation, so every reader gets this same instance.
     */
    public static final SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory factory = new SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory();
}
