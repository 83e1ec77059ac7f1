/*
 * Fails only when the value exactly equals, case-sensitively, the current text of the linked login
 * field, so a password cannot repeat the login.
 */
package fr.jalterix.corelibrary.errors.rules;

import android.widget.TextView;

public class PasswordDiffLoginRule extends Rule {

    private TextView loginField;

    public PasswordDiffLoginRule(String message, TextView loginField) {
        super(message);
        this.loginField = loginField;
    }

    @Override
    public boolean isValid(String value) {
        return !value.equals(loginField.getText().toString());
    }

}
