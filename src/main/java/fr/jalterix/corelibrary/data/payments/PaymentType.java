/*
 * Payment kinds, each with the string getValue returns; SEPA's value is DIRECTBUY, not its own
 * name.
 */
package fr.jalterix.corelibrary.data.payments;

public enum PaymentType {
    UNDEFINED(""),
    SEPA("DIRECTBUY"),
    CHECK("CHECK"),
    CARD("CARD"),
    DIRECT_DEBIT("DIRECTDEBIT");

    private String value;

    PaymentType(String payment) {
        this.value = payment;
    }

    public String getValue() {
        return value;
    }
}
