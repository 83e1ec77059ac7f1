/*
 * Treats an empty or null PIN as valid; otherwise the whole value must match PIN_REGEX, meaning
 * exactly four digits.
 */
package fr.jalterix.corelibrary.errors.rules;

import android.text.TextUtils;

import fr.jalterix.corelibrary.utils.AppConstants;

public class PinRule extends Rule {

    public PinRule(String message) {
        super(message);
    }

    @Override
    public boolean isValid(String value) {

        if (TextUtils.isEmpty(value)) {
            return true;
        }

        return value.matches(AppConstants.PIN_REGEX);
    }
}
