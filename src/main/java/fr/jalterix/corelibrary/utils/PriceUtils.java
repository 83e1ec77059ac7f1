/*
 * Formats a price as euros using the default locale's currency layout, with the option to drop the
 * decimals for whole amounts.
 */
package fr.jalterix.corelibrary.utils;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public class PriceUtils {

    public static String getPriceFormattedWithCurrencyCode(float price, boolean... hasTruncateDecimal) {
        final NumberFormat currencyNb = NumberFormat.getCurrencyInstance();
        // Currency.getInstance of the France locale yields the euro, while symbol placement and
        // separators still follow the default locale.
        currencyNb.setCurrency(Currency.getInstance(Locale.FRANCE));

        // Only a whole price drops its decimals: with the flag set, 12.0 prints without fraction
        // digits while 12.5 keeps two.
        if (hasTruncateDecimal.length > 0 && hasTruncateDecimal[0] && (Math.abs(price - (int) price) == 0)) {
            currencyNb.setMinimumFractionDigits(0);
        }

        return currencyNb.format(price);
    }
}
