/*
 * Describes a stored card or bank payment method, filled by Gson or by the setters, and formats
 * its numbers for display with most characters replaced by x.
 */
package fr.jalterix.wslibrary.core.data;

import com.google.gson.annotations.Expose;

import java.util.regex.Pattern;

public class PaymentCardResponse {
    /**
     * Expected values of paymentMethodType; the class itself never compares anything against them.
     */
    public static final String PAYMENT_METHOD_TYPE_SEPA = "DIRECTBUY";
    public static final String PAYMENT_METHOD_TYPE_CARD = "CARD";
    @Expose
    private String bankCoordinates;
    @Expose
    private String cardNumber;
    @Expose
    private String cardType;
    @Expose
    private String id;
    @Expose
    private String mandateIdentification;
    /**
     * Month and year are primitive ints, so an absent JSON value reads as 0.
     */
    @Expose
    private int monthExpiration;
    @Expose
    private String owner;
    @Expose
    private String paymentMethodType;
    @Expose
    private String tokenId;
    @Expose
    private int yearExpiration;

    public PaymentCardResponse() {
    }

    /**
     * Removes all spaces and masks only when exactly 27 characters remain; otherwise it returns
     * null. It replaces three characters with "xxx" at offsets 5, 9, 13, 17 and 21, then puts a
     * space after every full group of four, so "ABCDEFGHIJKLMNOPQRSTUVWXYZ0" gives "ABCD Exxx Ixxx
     * Mxxx Qxxx Uxxx YZ0".
     */
    public String getBankCoordinates() {
        final String uncryptedIbanString = bankCoordinates == null ? null :
            bankCoordinates.replace(" ", "").length() == 27 ? bankCoordinates.replace(" ", "") : null;

        if (uncryptedIbanString != null) {
            StringBuilder sb = new StringBuilder(uncryptedIbanString);
            int indexStart = 5;
            for (int i = 0; i < 5; i++) {
                sb.replace(indexStart, indexStart + 3, "xxx");
                indexStart += 4;
            }
            // The last group has only three characters, so no trailing space is added.
            return Pattern.compile("(.{4})", Pattern.DOTALL).matcher(sb.toString()).replaceAll("$1 ");
        }

        return null;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    /**
     * Prefixes three masked groups to the stored value without checking its length, so "1234"
     * gives "xxxx xxxx xxxx 1234" and null stays null.
     */
    public String getCardNumberFormatted() {
        if (cardNumber == null) return cardNumber;

        return "xxxx xxxx xxxx " + cardNumber;
    }

    public String getCardType() {
        return cardType;
    }

    public String getId() {
        return id;
    }

    public String getMandateIdentification() {
        return mandateIdentification;
    }

    public int getMonthExpiration() {
        return monthExpiration;
    }

    public String getOwner() {
        return owner;
    }

    public String getPaymentMethodType() {
        return paymentMethodType;
    }

    public String getTokenId() {
        return tokenId;
    }

    public int getYearExpiration() {
        return yearExpiration;
    }

    public void setBankCoordinates(String bankCoordinates) {
        this.bankCoordinates = bankCoordinates;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMandateIdentification(String mandateIdentification) {
        this.mandateIdentification = mandateIdentification;
    }

    public void setMonthExpiration(int monthExpiration) {
        this.monthExpiration = monthExpiration;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setPaymentMethodType(String paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public void setYearExpiration(int yearExpiration) {
        this.yearExpiration = yearExpiration;
    }
}
