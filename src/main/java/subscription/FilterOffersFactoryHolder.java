/*
 * Keeps one factory instance, built at class load, in a shared constant.
 */
package subscription;

import com.welvetor.obbeza.feature.subscription.selectoffer.usecase.FilterOffers_Factory;

public abstract class FilterOffersFactoryHolder {

    public static final FilterOffers_Factory INSTANCE = new FilterOffers_Factory();
}
