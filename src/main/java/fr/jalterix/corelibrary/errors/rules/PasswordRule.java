/*
 * Checks a password against AppConstants.PASSWORD_REGEX; a null or empty value passes.
 */
package fr.jalterix.corelibrary.errors.rules;

import android.text.TextUtils;

import fr.jalterix.corelibrary.utils.AppConstants;

public class PasswordRule extends Rule {

    public PasswordRule(String message) {
        super(message);
    }

    @Override
    public boolean isValid(String value) {

        if (TextUtils.isEmpty(value)) {
            return true;
        }

        // String.matches must match the whole value, not just part of it.
        return value.matches(AppConstants.PASSWORD_REGEX);
    }
}
