/*
 * Allows this field to be empty only while the linked reference field is also empty; a non-empty
 * value always passes, so format is left to other rules.
 */
package fr.jalterix.corelibrary.errors.rules;

import android.text.TextUtils;
import android.widget.TextView;

public class PhoneEmptyRule extends Rule {

    private TextView referenceView;

    public PhoneEmptyRule(String message, TextView referenceView) {
        super(message);
        this.referenceView = referenceView;
    }

    @Override
    public boolean isValid(String value) {

        if (TextUtils.isEmpty(value)) {
            if (TextUtils.isEmpty(referenceView.getText())) {
                return true;
            }

            return false;
        }

        return true;
    }
}
