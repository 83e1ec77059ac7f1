/*
 * Display-oriented record of a saved card or bank-account payment method: plain fields with
 * accessors, plus two getters that return masked text. getCardNumberFormatted puts a masked block
 * in front of the stored digits. getBankCoordinates has no raw counterpart; it masks and regroups
 * a coordinate string of exactly 27 characters and returns null for any other length.
 */
package fr.jalterix.corelibrary.data.payments;

import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PaymentCard {

    private PaymentType paymentType;

    private String cardNumber;
    private String cardType;
    private String owner;
    private String id;
    private String tokenId;
    private Date expirationDate;

    private String bankCoordinates;
    private String mandateIdentification;

    /**
     * Without spaces, the input is masked in five runs of three characters starting at index 5,
     * with each fourth character left visible. The result is then split into groups of four, with
     * a space after each full group. A 27-character input becomes AAAA Bxxx Cxxx Dxxx Exxx Fxxx
     * GGG, keeping the first five characters, indices 8, 12, 16 and 20, and the last three.
     */
    public String getBankCoordinates() {
        //mask the coordinates and put a space after every 4 characters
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

    public String getCardNumber() {
        return cardNumber;
    }

    /**
     * Puts three masked groups in front of whatever is stored: "1234" gives "xxxx xxxx xxxx 1234".
     * A null number stays null.
     */
    public String getCardNumberFormatted() {
        return cardNumber != null ? "xxxx xxxx xxxx " + cardNumber : cardNumber;
    }

    public String getCardType() {
        return cardType;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    public String getId() {
        return id;
    }

    public String getMandateIdentification() {
        return mandateIdentification;
    }

    public String getOwner() {
        return owner;
    }

    public PaymentType getPaymentType() {
        return paymentType;
    }

    public String getTokenId() {
        return tokenId;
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

    public void setExpirationDate(Date expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMandateIdentification(String mandateIdentification) {
        this.mandateIdentification = mandateIdentification;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setPaymentType(PaymentType paymentType) {
        this.paymentType = paymentType;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
