/*
 * SEPA variant of APaymentMethod that keeps the raw bank coordinates and the mandate
 * identification, and can point to another APaymentMethod. Its display text masks the coordinates
 * with the same steps as PaymentCard.getBankCoordinates.
 */
package fr.jalterix.corelibrary.data.payments;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PaymentMethodSepa extends APaymentMethod {
    private String bankCoordinates;
    private String mandateIdentification;
    private APaymentMethod previousKnownPaymentMethod;

    public String getBankCoordinates() {
        return bankCoordinates;
    }

    /**
     * Unlike in PaymentCard, the raw string stays readable through getBankCoordinates, and only
     * this method masks. A null value, or any length other than 27 once spaces are removed,
     * returns null, so callers must handle null display text.
     */
    @Override
    public String getFormatted() {
        if (bankCoordinates != null) {
            String coordinates = bankCoordinates.replace(" ", ""); //remove any space char from the original string
            int prefix = 3, initialIndex = 5; //masks 3 characters in each of 5 groups, starting at index 5
            if (coordinates.length() == 27) {
                StringBuilder bankCoordinatesFormatted = new StringBuilder(coordinates);
                for (int i = 0; i < 5; i++) {

                    bankCoordinatesFormatted.replace(initialIndex, initialIndex + prefix, "xxx");
                    initialIndex = initialIndex + prefix + 1; //skipping the 4th char from last replacement
                }

                Pattern pattern = Pattern.compile("(.{4})", Pattern.DOTALL);
                Matcher matcher = pattern.matcher(bankCoordinatesFormatted.toString());

                return matcher.replaceAll("$1 ");
            }
        }

        return null;
    }

    public String getMandateIdentification() {
        return mandateIdentification;
    }

    public APaymentMethod getPreviousKnownPaymentMethod() {
        return previousKnownPaymentMethod;
    }

    public void setBankCoordinates(String bankCoordinates) {
        this.bankCoordinates = bankCoordinates;
    }

    public void setMandateIdentification(String mandateIdentification) {
        this.mandateIdentification = mandateIdentification;
    }

    public void setPreviousKnownPaymentMethod(APaymentMethod previousKnownPaymentMethod) {
        this.previousKnownPaymentMethod = previousKnownPaymentMethod;
    }
}
