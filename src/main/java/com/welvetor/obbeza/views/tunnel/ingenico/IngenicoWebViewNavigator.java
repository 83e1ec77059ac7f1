/*
 * Callbacks that receive the four outcomes of the hosted payment page.
 */
package com.welvetor.obbeza.views.tunnel.ingenico;

public interface IngenicoWebViewNavigator {
    void onPaymentError();

    void onPaymentCancel();

    void onPaymentDecline();

    void onPaymentConfirm();
}
