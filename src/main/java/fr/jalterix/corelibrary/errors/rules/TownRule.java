/*
 * Treats an empty or null town as valid; otherwise it reuses NAME_REGEX, so towns share the
 * one-to-forty-character limit on names.
 */
package fr.jalterix.corelibrary.errors.rules;

import android.text.TextUtils;

import fr.jalterix.corelibrary.utils.AppConstants;

public class TownRule extends Rule {

    public TownRule(String message) {
        super(message);
    }

    @Override
    public boolean isValid(String value) {

        if (TextUtils.isEmpty(value)) {
            return true;
        }

        return value.matches(AppConstants.NAME_REGEX);

    }

}
