/*
 * Holds one shared OfferDetailViewModel key-module provide factory in a static field; the abstract
 * class itself cannot be instantiated.
 */
package holders;

import com.welvetor.obbeza.feature.offer.offerdetail.presentation.OfferDetailViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class InstanceHolder {

    public static final OfferDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfferDetailViewModel_HiltModules_KeyModule_ProvideFactory();
}
