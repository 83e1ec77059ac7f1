package com.welvetor.obbeza.utils;

import fr.jalterix.corelibrary.data.payments.PaymentMethod;
import fr.jalterix.corelibrary.data.payments.PaymentType;

/**
 * Tells what kind of payment method a user holds: none, a card, or a SEPA mandate that is active
 * or awaiting validation (and what it replaces).
 */
public class WhatPaymentMethod {

    private final PaymentMethod paymentMethod;

    public WhatPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public boolean hasNoPaymentMethod() {
        return paymentMethod == null || paymentMethod.getPaymentType() == null
                || paymentMethod.getPaymentType() == PaymentType.UNDEFINED;
    }

    public boolean isCreditCard() {
        return !hasNoPaymentMethod() && paymentMethod.getPaymentType() == PaymentType.CARD;
    }

    public boolean isActiveSepa() {
        return isSepa(paymentMethod, PaymentMethod.STATUS.ACTIVE);
    }

    public boolean isSepaAwaiting() {
        return isSepa(paymentMethod, PaymentMethod.STATUS.AWAITING);
    }

    /** An awaiting mandate that replaces an active one. */
    public boolean isSepaAwaitingWithPreviousActiveSepa() {
        return isSepaAwaiting() && isSepa(paymentMethod.getOtherPaymentMethod(), PaymentMethod.STATUS.ACTIVE);
    }

    /** An awaiting mandate and no other payment method. */
    public boolean isSepaAwaitingNoOtherMethod() {
        return isSepaAwaiting() && new WhatPaymentMethod(paymentMethod.getOtherPaymentMethod()).hasNoPaymentMethod();
    }

    private static boolean isSepa(PaymentMethod method, PaymentMethod.STATUS status) {
        return method != null && method.getPaymentType() == PaymentType.SEPA && method.getStatus() == status;
    }
}
