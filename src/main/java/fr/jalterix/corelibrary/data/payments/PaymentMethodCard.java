/*
 * Card variant of APaymentMethod: it stores the card number, type and expiration date and masks
 * the number for display. When given an expiration already more than a day past, it marks itself
 * EXPIRED.
 */
package fr.jalterix.corelibrary.data.payments;

import java.util.Calendar;
import java.util.Date;

public class PaymentMethodCard extends APaymentMethod {
    private String cardNumber;
    private String cardType;
    private Date expirationDate;

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardType() {
        return cardType;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    @Override
    public String getFormatted() {

        return (cardNumber != null ? String.format("xxxx xxxx xxxx %s", cardNumber) : cardNumber);

    }

    /**
     * Throws while expirationDate is unset. The truncation rule is the same as in
     * PaymentMethod.giveExpirationDays.
     */
    public int giveExpirationDays() {

        Calendar expiration = Calendar.getInstance();
        expiration.setTime(getExpirationDate());

        Calendar now = Calendar.getInstance();

        long milliseconds1 = expiration.getTimeInMillis();
        long milliseconds2 = now.getTimeInMillis();
        long diff = milliseconds1 - milliseconds2;

        return (int) (diff / (24 * 60 * 60 * 1000));

    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    /**
     * Computes the month's last day the same way as PaymentMethod.setExpirationDate. It only ever
     * sets EXPIRED and never clears it, so a later call with a future date leaves an earlier
     * EXPIRED in place.
     */
    public void setExpirationDate(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.YEAR, year + 2000);//Annee
        calendar.set(Calendar.MONTH, month - 1);//Mois
        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));//Date max du mois

        this.expirationDate = calendar.getTime();

        if (this.giveExpirationDays() < 0)
            this.setStatus(STATUS.EXPIRED);
    }
}
