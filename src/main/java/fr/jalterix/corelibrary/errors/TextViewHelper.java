/*
 * Wraps one form field with its ordered rule list, a focus priority read from the view tag, and a
 * target view for errors. The constructor registers a TextWatcher that clears the error on any
 * text change, so a validation message disappears as soon as the field is edited. showError writes
 * to the nearest enclosing TextInputLayout when there is one, otherwise to the TextView's own
 * error.
 */
package fr.jalterix.corelibrary.errors;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import fr.jalterix.corelibrary.errors.rules.Rule;

import java.util.ArrayList;
import java.util.List;

public class TextViewHelper {

    public TextView textView;
    /**
     * Where errors are drawn; starts as the field itself and changes only through setDisplay.
     */
    private TextView displayView;
    public List<Rule> listRule;

    private int onErrorFocusPriority = 0;

    /**
     * Read by FormHelper.validAllViews; false makes validation skip this field entirely, leaving
     * its error as it is.
     */
    public boolean checkEnable = true;

    public TextViewHelper(TextView pTextView) {
        textView = pTextView;
        displayView = pTextView;
        listRule = new ArrayList<>();

        if (pTextView.getTag() != null) {
            // The tag's text must parse as an int, for example "3"; any other tag makes the
            // constructor throw NumberFormatException, and without a tag the priority stays 0.
            onErrorFocusPriority = Integer.parseInt(pTextView.getTag().toString());
        }

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every change, including programmatic setText, not only typing.
                showError(null);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        textView.addTextChangedListener(textWatcher);
    }

    public void addRule(Rule rule) {
        listRule.add(rule);
    }

    public int getOnErrorFocusPriority() {
        return onErrorFocusPriority;
    }

    public String getText() {
        return textView.getText().toString();
    }

    public void removeRule(Rule rule) {
        listRule.remove(rule);
    }

    public void setDisplay(View viewSet) {
        if (viewSet instanceof TextView) {
            displayView = (TextView) viewSet;
        }
    }

    private static TextInputLayout findInputLayout(TextView pTextView) {
        ViewParent parentTextViewParent = pTextView.getParent();
        // Stops once the parent is no longer a View, which happens at the top of the hierarchy or
        // when a detached view has a null parent.
        while (parentTextViewParent instanceof View) {
            if (parentTextViewParent instanceof TextInputLayout) {
                return (TextInputLayout) parentTextViewParent;
            }
            parentTextViewParent = parentTextViewParent.getParent();
        }
        return null;
    }

    public void showError(String pMessage) {
        TextInputLayout parent = findInputLayout(displayView);
        if (parent != null) {
            // Enabling only for a non-empty message collapses the layout's error area when the
            // error is cleared with null or an empty string.
            parent.setErrorEnabled(!TextUtils.isEmpty(pMessage));
            parent.setError(pMessage);
        } else {
            displayView.setError(pMessage);
        }
    }
}
