/*
 * Callback through which the bank-details section asks its host to open payment editing.
 */
package com.welvetor.obbeza.views.dashboard.account;

import fr.jalterix.corelibrary.data.payments.IngenicoParams;

public interface BankDetailsNavigator {

    void updatebankDetails(IngenicoParams params, boolean hasPaymentMethodSet);

}
