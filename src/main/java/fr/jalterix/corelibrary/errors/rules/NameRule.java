/*
 * Treats an empty or null name as valid; otherwise the whole value must match NAME_REGEX, which
 * allows one to forty letters, spaces and hyphens.
 */
package fr.jalterix.corelibrary.errors.rules;

import android.text.TextUtils;

import fr.jalterix.corelibrary.utils.AppConstants;

public class NameRule extends Rule {

    public NameRule(String message) {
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
