/*
 * Holds a single GetDiscountType_Factory instance in a static field, created once when the class
 * initializes.
 */
package app.offer.factories;

import com.welvetor.obbeza.feature.offer.usecase.GetDiscountType_Factory;

public abstract class DiscountTypeFactories {
    public static final GetDiscountType_Factory discountTypeFactory = new GetDiscountType_Factory();

}
