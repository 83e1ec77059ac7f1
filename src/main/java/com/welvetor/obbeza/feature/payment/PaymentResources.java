/*
 * An empty final class with no fields or methods, so it holds no state or behaviour.
 */
package com.welvetor.obbeza.feature.payment;

public final class PaymentResources {
}
