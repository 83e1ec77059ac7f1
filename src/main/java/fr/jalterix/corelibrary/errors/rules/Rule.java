/*
 * Base of every field validator: it stores the error message to show, and each subclass decides
 * validity.
 */
package fr.jalterix.corelibrary.errors.rules;

public abstract class Rule {

    public String message;

    public Rule(String message) {
        this.message = message;
    }

    /**
     * Returns true when value is acceptable; the message is meant for the false case.
     */
    public abstract boolean isValid(String value);
}
