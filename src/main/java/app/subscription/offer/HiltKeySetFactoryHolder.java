/*
 * Keeps a single OfferDetail view model key-module provide factory, created on class load and
 * shared by readers.
 */
package app.subscription.offer;

import com.welvetor.obbeza.feature.subscription.offerdetail.presentation.OfferDetailViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class HiltKeySetFactoryHolder {

    public static final OfferDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfferDetailViewModel_HiltModules_KeyModule_ProvideFactory();
}
