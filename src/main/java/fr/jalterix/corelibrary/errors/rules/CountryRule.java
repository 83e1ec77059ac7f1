/*
 * Treats an empty or null country as valid; otherwise the whole value must match COUNTRY_REGEX,
 * which needs at least four characters such as letters and spaces.
 */
package fr.jalterix.corelibrary.errors.rules;

import android.text.TextUtils;

import fr.jalterix.corelibrary.utils.AppConstants;

public class CountryRule extends Rule {

    public CountryRule(String message) {
        super(message);
    }

    @Override
    public boolean isValid(String value) {

        if (TextUtils.isEmpty(value)) {
            return true;
        }

        return value.matches(AppConstants.COUNTRY_REGEX);
    }

}
