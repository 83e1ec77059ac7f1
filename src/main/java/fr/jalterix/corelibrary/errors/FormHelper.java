/*
 * Validates a registered set of form fields in one pass and moves focus to a failing field. The
 * binding adapters fill the public fieldsToCheck map, one TextViewHelper per field; validAllViews
 * sorts those helpers by focus priority, runs each checked field's rules in order, shows the first
 * failing message or clears the error, and reports whether everything passed. Fields that aren't
 * VISIBLE are skipped unless setValidateInvisibleFields(true) was called first.
 */
package fr.jalterix.corelibrary.errors;

import android.view.View;
import android.widget.TextView;

import fr.jalterix.corelibrary.errors.rules.Rule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class FormHelper {

    /**
     * False by default, so INVISIBLE and GONE fields are not checked and keep whatever error they
     * already showed.
     */
    private boolean validateInvisibleFields = false;

    public void requestFocusOnView(TextView textView) {
        textView.requestFocus();
    }

    /**
     * Declared as HashMap but built as a LinkedHashMap, so iteration follows the order in which
     * fields were first registered; validAllViews relies on that for ties in priority.
     */
    public HashMap<TextView, TextViewHelper> fieldsToCheck = new LinkedHashMap<TextView, TextViewHelper>();

    public boolean validAllViews(boolean pRequestFocusOnError) {
        boolean formIsOk = true;
        TextView viewFirstInvalidateField = null;

        List<TextViewHelper> listOfItems = new ArrayList<TextViewHelper>(fieldsToCheck.values());
        // Collections.sort is stable, so helpers with equal priority keep registration order, and
        // lower numbers come first; with tags "2" and "1", the field tagged "1" is checked first
        // and gets focus if both fail.
        Collections.sort(listOfItems, new Comparator<TextViewHelper>() {
            @Override
            public int compare(TextViewHelper textViewHelper, TextViewHelper t1) {
                return Integer.compare(textViewHelper.getOnErrorFocusPriority(), t1.getOnErrorFocusPriority());
            }
        });

        for (TextViewHelper textField : listOfItems) {
            if (textField != null && textField.checkEnable) {
                if ((textField.textView.getVisibility() == View.VISIBLE)
                        || validateInvisibleFields) {
                    for (Rule rule : textField.listRule) {
                        boolean ruleIsOk = rule.isValid(textField.getText());
                        // Once any rule fails, formIsOk stays false; an empty map or fields
                        // without rules leave it true.
                        formIsOk = ruleIsOk && formIsOk;
                        if (!ruleIsOk) {
                            if (viewFirstInvalidateField == null
                                    && pRequestFocusOnError) {
                                viewFirstInvalidateField = textField.textView;
                            }
                            textField.showError(rule.message);
                            // Stops at the first failing rule, so only its message shows and the
                            // field's later rules are not evaluated.
                            break;
                        }
                        // Clearing after each passing rule removes a stale message from an earlier
                        // run; a field with no rules keeps its previous error untouched.
                        textField.showError(null);
                    }
                }
            }
        }
        if (!formIsOk && pRequestFocusOnError) {
            if (viewFirstInvalidateField != null) {
                // Focus goes to the first failing field in priority order, which need not match
                // screen order.
                viewFirstInvalidateField.requestFocus();
            }
        }
        return formIsOk;
    }

    public void setValidateInvisibleFields(boolean validateInvisibleFields) {
        this.validateInvisibleFields = validateInvisibleFields;
    }
}
