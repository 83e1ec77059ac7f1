/*
 * Marks a field as required: valid only when the value is neither null nor empty.
 */
package fr.jalterix.corelibrary.errors.rules;

import android.text.TextUtils;

public class EmptyRule extends Rule {

    public EmptyRule(String message) {
        super(message);
    }

    @Override
    public boolean isValid(String value) {
        return !TextUtils.isEmpty(value);
    }
}
