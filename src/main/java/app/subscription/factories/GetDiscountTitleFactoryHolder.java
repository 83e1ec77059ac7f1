/*
 * Holds one shared factory instance in a static final field, created once at class load.
 */
package app.subscription.factories;

import com.welvetor.obbeza.feature.subscription.adddocument.usecase.GetDiscountTitle_Factory;

public abstract class GetDiscountTitleFactoryHolder {

    public static final GetDiscountTitle_Factory factory = new GetDiscountTitle_Factory();
}
