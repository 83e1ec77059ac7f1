/*
 * Supplies Android data binding adapters that attach validation rules to form fields from layout
 * attributes. Each adapter finds, or creates and registers, the TextViewHelper for its field in
 * the given FormHelper's fieldsToCheck map, then appends one Rule built from the error message and
 * any extra attribute; FormHelper.validAllViews later runs those rules. Adapters for cross-field
 * checks resolve the other field by id from the root of the view tree, so that field must already
 * be in the same tree when binding runs. removeRule takes rules back out by equality.
 */
package fr.jalterix.corelibrary.errors;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import fr.jalterix.corelibrary.errors.rules.BirthdayDateRule;
import fr.jalterix.corelibrary.errors.rules.CountryRule;
import fr.jalterix.corelibrary.errors.rules.EmailRule;
import fr.jalterix.corelibrary.errors.rules.EmptyRule;
import fr.jalterix.corelibrary.errors.rules.LoginRule;
import fr.jalterix.corelibrary.errors.rules.NameRule;
import fr.jalterix.corelibrary.errors.rules.PasswordConfirmationRule;
import fr.jalterix.corelibrary.errors.rules.PasswordDiffLoginRule;
import fr.jalterix.corelibrary.errors.rules.PasswordRule;
import fr.jalterix.corelibrary.errors.rules.PhoneEmptyRule;
import fr.jalterix.corelibrary.errors.rules.PhonePrefixEmptyRule;
import fr.jalterix.corelibrary.errors.rules.PhonePrefixRule;
import fr.jalterix.corelibrary.errors.rules.PhoneRule;
import fr.jalterix.corelibrary.errors.rules.PinRule;
import fr.jalterix.corelibrary.errors.rules.PostalAddressRule;
import fr.jalterix.corelibrary.errors.rules.PostalCodeRule;
import fr.jalterix.corelibrary.errors.rules.Rule;
import fr.jalterix.corelibrary.errors.rules.TownRule;

import java.util.Iterator;

/**
 * Has only static methods and keeps no state of its own; all state lives in the FormHelper passed
 * in.
 */
public class BindingError {

    /**
     * Guarantees one helper per TextView within a FormHelper, so several adapters on the same
     * field add to one shared rule list in binding order. The new helper is stored at creation,
     * and since the map is a LinkedHashMap, that first-seen order becomes the tie-break order
     * during validation.
     */
    static TextViewHelper getOrCreateTextViewHelper(FormHelper pFormHelper, TextView pTextView) {
        TextViewHelper textViewHelper = pFormHelper.fieldsToCheck.get(pTextView);
        if (textViewHelper == null) {
            textViewHelper = new TextViewHelper(pTextView);
            pFormHelper.fieldsToCheck.put(pTextView, textViewHelper);
        }
        return textViewHelper;
    }

    /**
     * With requireAll false any of the three attributes may be omitted; data binding then passes
     * null for the message and false for the age flag, so age checking stays off unless the layout
     * sets it.
     */
    @BindingAdapter(requireAll = false, value = {"formBirthdayDateFormat", "birthdayDateFormatError", "birthdayDateFormatCheckAge"})
    public static void bindingBirthdayDate(TextView pTextView, FormHelper pFormHelper, String pErrMessage, boolean valueCheckAge) {
        TextViewHelper textViewHelper = getOrCreateTextViewHelper(pFormHelper, pTextView);
        BirthdayDateRule rule = new BirthdayDateRule(pErrMessage);
        rule.checkAge = valueCheckAge;
        // Rules only accumulate: running an adapter again on the same field adds a second rule to
        // the list.
        textViewHelper.addRule(rule);
    }

    @BindingAdapter({"formConfirmPassword", "confirmPasswordError", "passwordIdField"})
    public static void bindingConfirmPasswordFormat(TextView pTextView, FormHelper pFormHelper, String pErrMessage, int pIdPasswordField) {
        TextViewHelper textViewHelper = getOrCreateTextViewHelper(pFormHelper, pTextView);
        // Searches from the topmost ancestor of this field; if the id isn't found the rule
        // receives null, and a view with that id that isn't a TextView makes the cast throw
        // ClassCastException.
        TextView textViewPassword = (TextView) pTextView.getRootView().findViewById(pIdPasswordField);
        textViewHelper.addRule(new PasswordConfirmationRule(pErrMessage, textViewPassword));
    }

    @BindingAdapter({"formCountryFormat", "countryFormatError"})
    public static void bindingCountryFormat(TextView pTextView, FormHelper pFormHelper, String pErrMessage) {
        TextViewHelper textViewHelper = getOrCreateTextViewHelper(pFormHelper, pTextView);
        textViewHelper.addRule(new CountryRule(pErrMessage));
    }

    @BindingAdapter({"formEmailFormat", "emailFormatError"})
    public static void bindingEmailFormat(TextView pTextView, FormHelper pFormHelper, String pErrMessage) {
        TextViewHelper textViewHelper = getOrCreateTextViewHelper(pFormHelper, pTextView);
        textViewHelper.addRule(new EmailRule(pErrMessage));
    }

    @BindingAdapter({"formEmptyField", "emptyFieldError", "formEmptyFieldErrorCheckEnabled"})
    public static void bindingEmptyField(TextView pTextView, FormHelper pFormHelper, String pErrMessage, boolean pEnabled) {
        // When the flag is false the method returns without creating a helper, so the field is
        // absent from fieldsToCheck unless another adapter registered it.
        if (pEnabled) {
            TextViewHelper textViewHelper = getOrCreateTextViewHelper(pFormHelper, pTextView);
            textViewHelper.addRule(new EmptyRule(pErrMessage));
        }
    }

    @BindingAdapter({"formLoginFormat", "loginFormatError"})
    public static void bindingLoginFormat(TextView pTextView, FormHelper pFormHelper, String pErrMessage) {
        TextViewHelper textViewHelper = getOrCreateTextViewHelper(pFormHelper, pTextView);
        textViewHelper.addRule(new LoginRule(pErrMessage));
    }

    @BindingAdapter({"formNameFormat", "nameFormatError"})
    public static void bindingNameFormat(TextView pTextView, FormHelper pFormHelper, String pErrMessage) {
        TextViewHelper textViewHelper = getOrCreateTextViewHelper(pFormHelper, pTextView);
        textViewHelper.addRule(new NameRule(pErrMessage));
    }

    @BindingAdapter({"formPasswordDiffLogin", "passwordDiffLoginError", "loginIdField"})
    public static void bindingPasswordDiffLoginFormat(TextView pTextView, FormHelper pFormHelper, String pErrMessage, int pIdLoginField) {
        TextViewHelper textViewHelper = getOrCreateTextViewHelper(pFormHelper, pTextView);
        // Same lookup as the confirmation adapter: the login field is found by id from the root
        // view, and a missing id hands the rule a null field.
        TextView textViewLogin = (TextView) pTextView.getRootView().findViewById(pIdLoginField);
        textViewHelper.addRule(new PasswordDiffLoginRule(pErrMessage, textViewLogin));
    }

    @BindingAdapter({"formPasswordFormat", "passwordFormatError"})
    public static void bindingPasswordFormat(TextView pTextView, FormHelper pFormHelper, String pErrMessage) {
        TextViewHelper textViewHelper = getOrCreateTextViewHelper(pFormHelper, pTextView);
        textViewHelper.addRule(new PasswordRule(pErrMessage));
    }

    @BindingAdapter({"formPhoneEmptyCheck", "phoneEmptyCheckError", "phonePrefixIdField"})
    public static void bindingPhoneEmptyCheck(TextView pTextView, FormHelper pFormHelper, String pErrMessage, int pIdPrefixField) {
        TextViewHelper textViewHelper = getOrCreateTextViewHelper(pFormHelper, pTextView);
        // The prefix field is resolved once, at binding time, and its reference is passed to the
        // rule; this adapter and the prefix-empty adapter each point at the other field by id.
        TextView textViewPrefix = (TextView) pTextView.getRootView().findViewById(pIdPrefixField);
        textViewHelper.addRule(new PhoneEmptyRule(pErrMessage, textViewPrefix));
    }

    @BindingAdapter({"formPhoneFormat", "phoneFormatError"})
    public static void bindingPhoneFormat(TextView pTextView, FormHelper pFormHelper, String pErrMessage) {
        TextViewHelper textViewHelper = getOrCreateTextViewHelper(pFormHelper, pTextView);
        textViewHelper.addRule(new PhoneRule(pErrMessage));
    }

    @BindingAdapter({"formPhonePrefixEmptyCheck", "phonePrefixEmptyCheckError", "phoneIdField"})
    public static void bindingPhonePrefixEmptyCheck(TextView pTextView, FormHelper pFormHelper, String pErrMessage, int pIdPhoneField) {
        TextViewHelper textViewHelper = getOrCreateTextViewHelper(pFormHelper, pTextView);
        // Mirror of the phone-empty adapter, resolving the phone field by id from the root view.
        TextView textViewPhone = (TextView) pTextView.getRootView().findViewById(pIdPhoneField);
        textViewHelper.addRule(new PhonePrefixEmptyRule(pErrMessage, textViewPhone));
    }

    @BindingAdapter({"formPhonePrefixFormat", "phonePrefixFormatError"})
    public static void bindingPhonePrefixFormat(TextView pTextView, FormHelper pFormHelper, String pErrMessage) {
        TextViewHelper textViewHelper = getOrCreateTextViewHelper(pFormHelper, pTextView);
        textViewHelper.addRule(new PhonePrefixRule(pErrMessage));
    }

    /**
     * requireAll false lets the display id be omitted, in which case idView arrives as 0.
     */
    @BindingAdapter(requireAll = false, value = {"formPinFormat", "pinFormatError", "pinFormatErrorDisplayIdField"})
    public static void bindingPinFormat(TextView pTextView, FormHelper pFormHelper, String pErrMessage, int idView) {
        TextViewHelper textViewHelper = getOrCreateTextViewHelper(pFormHelper, pTextView);
        // setDisplay switches where errors are drawn only when the lookup yields a TextView; a
        // null or other kind of view leaves errors on the pin field itself, and the rule still
        // validates pTextView's text.
        textViewHelper.setDisplay(pTextView.getRootView().findViewById(idView));
        textViewHelper.addRule(new PinRule(pErrMessage));
    }

    @BindingAdapter({"formPostalAddressFormat", "postalAddressFormatError"})
    public static void bindingPostalAddressFormat(TextView pTextView, FormHelper pFormHelper, String pErrMessage) {
        TextViewHelper textViewHelper = getOrCreateTextViewHelper(pFormHelper, pTextView);
        textViewHelper.addRule(new PostalAddressRule(pErrMessage));
    }

    @BindingAdapter({"formPostalCodeFormat", "postalCodeFormatError"})
    public static void bindingPostalCodeFormat(TextView pTextView, FormHelper pFormHelper, String pErrMessage) {
        TextViewHelper textViewHelper = getOrCreateTextViewHelper(pFormHelper, pTextView);
        textViewHelper.addRule(new PostalCodeRule(pErrMessage));
    }

    @BindingAdapter({"formTownFormat", "townFormatError"})
    public static void bindingTownFormat(TextView pTextView, FormHelper pFormHelper, String pErrMessage) {
        TextViewHelper textViewHelper = getOrCreateTextViewHelper(pFormHelper, pTextView);
        textViewHelper.addRule(new TownRule(pErrMessage));
    }

    /**
     * Plain static helper, not a binding adapter: it does nothing when the field has no helper or
     * pRule is null, and never creates a helper.
     */
    public static void removeRule(TextView pTextView, FormHelper pFormHelper, Rule pRule) {
        TextViewHelper textViewHelper = pFormHelper.fieldsToCheck.get(pTextView);
        if (textViewHelper != null && pRule != null) {
            // An explicit Iterator is used because removing through iterator.remove lets the loop
            // continue without ConcurrentModificationException; every rule equal to pRule is
            // dropped, whereas TextViewHelper.removeRule removes only the first match.
            Iterator<Rule> iterator = textViewHelper.listRule.iterator();
            while (iterator.hasNext()) {
                Rule rule = iterator.next();
                // Matching uses equals, so the result depends on how Rule defines equality.
                if (rule.equals(pRule)) {
                    iterator.remove();
                }
            }
        }
    }
}
