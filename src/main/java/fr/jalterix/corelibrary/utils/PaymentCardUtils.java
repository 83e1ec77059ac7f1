/*
 * Gives the whole days from now until a card's expiration date: negative once expired, and 0 for a
 * null card.
 */
package fr.jalterix.corelibrary.utils;

import fr.jalterix.corelibrary.data.payments.PaymentCard;

import java.util.Calendar;

public class PaymentCardUtils {

    public static int checkCardExpiration(final PaymentCard paymentCard) {
        //Check Expiration
        int daysBetween = 0;

        if (paymentCard != null) {
            final Calendar expirationDate = Calendar.getInstance();
            expirationDate.setTime(paymentCard.getExpirationDate());

            final Calendar today = Calendar.getInstance();

            long diff = expirationDate.getTimeInMillis() - today.getTimeInMillis();

            // The integer division truncates toward zero: 36 hours left gives 1, and 12 hours past
            // expiry gives 0, the same as a null card.
            daysBetween = (int) (diff / (24 * 60 * 60 * 1000));
        }

        return daysBetween;
    }
}
