/*
 * Treats an empty or null number as valid; otherwise the whole value must match PHONE_END_REGEX,
 * meaning eight to ten digits.
 */
package fr.jalterix.corelibrary.errors.rules;

import android.text.TextUtils;

import fr.jalterix.corelibrary.utils.AppConstants;

public class PhoneRule extends Rule {

    public PhoneRule(String message) {
        super(message);
    }

    @Override
    public boolean isValid(String value) {

        if (TextUtils.isEmpty(value)) {
            return true;
        }

        return value.matches(AppConstants.PHONE_END_REGEX);

    }
}
