/*
 * Treats an empty or null prefix as valid; otherwise the whole value must match PHONE_IND_REGEX,
 * meaning one to five digits.
 */
package fr.jalterix.corelibrary.errors.rules;

import android.text.TextUtils;

import fr.jalterix.corelibrary.utils.AppConstants;

public class PhonePrefixRule extends Rule {

    public PhonePrefixRule(String message) {
        super(message);
    }

    @Override
    public boolean isValid(String value) {

        if (TextUtils.isEmpty(value)) {
            return true;
        }

        return value.matches(AppConstants.PHONE_IND_REGEX);
    }
}
