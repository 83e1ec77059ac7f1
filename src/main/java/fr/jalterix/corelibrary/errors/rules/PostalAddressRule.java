/*
 * Treats an empty or null address as valid; otherwise the whole value must match LONG_TEXT_REGEX,
 * which accepts letters, digits, whitespace, apostrophes and commas.
 */
package fr.jalterix.corelibrary.errors.rules;

import android.text.TextUtils;

import fr.jalterix.corelibrary.utils.AppConstants;

public class PostalAddressRule extends Rule {

    public PostalAddressRule(String message) {
        super(message);
    }

    @Override
    public boolean isValid(String value) {

        if (TextUtils.isEmpty(value)) {
            return true;
        }

        return value.matches(AppConstants.LONG_TEXT_REGEX);

    }

}
