/*
 * Treats an empty or null postal code as valid; otherwise the whole value must match
 * POSTAL_CODE_REGEX, meaning three to ten ASCII letters, digits or underscores.
 */
package fr.jalterix.corelibrary.errors.rules;

import android.text.TextUtils;

import fr.jalterix.corelibrary.utils.AppConstants;

public class PostalCodeRule extends Rule {

    public PostalCodeRule(String message) {
        super(message);
    }

    @Override
    public boolean isValid(String value) {

        if (TextUtils.isEmpty(value)) {
            return true;
        }

        return value.matches(AppConstants.POSTAL_CODE_REGEX);

    }

}
