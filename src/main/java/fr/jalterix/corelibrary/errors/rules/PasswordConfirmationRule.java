/*
 * Checks that the value equals the text of the linked confirmation field, read each time isValid
 * runs rather than when the rule is built.
 */
package fr.jalterix.corelibrary.errors.rules;

import android.text.TextUtils;
import android.widget.TextView;

public class PasswordConfirmationRule extends Rule {

    private TextView confirmField;

    public PasswordConfirmationRule(String message, TextView confirmField) {
        super(message);
        this.confirmField = confirmField;


    }

    @Override
    public boolean isValid(String value) {

        // Both fields empty counts as valid, so an untouched optional password pair passes; one
        // empty side falls through to the exact, case-sensitive comparison.
        if (TextUtils.isEmpty(value) && TextUtils.isEmpty(confirmField.getText().toString())) {
            return true;
        }

        return value.equals(confirmField.getText().toString());
    }

}
