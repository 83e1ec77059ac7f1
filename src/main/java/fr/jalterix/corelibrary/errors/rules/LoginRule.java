/*
 * Valid when the whole value has at least six characters, per LOGIN_REGEX; there is no empty
 * shortcut, so an empty login fails.
 */
package fr.jalterix.corelibrary.errors.rules;

import fr.jalterix.corelibrary.utils.AppConstants;

public class LoginRule extends Rule {
    public LoginRule(String message) {
        super(message);
    }

    @Override
    public boolean isValid(String value) {
        return value.matches(AppConstants.LOGIN_REGEX);
    }
}
