/*
 * Same logic as the phone check: an empty prefix passes only while the linked reference field is
 * empty too, and any non-empty prefix passes here.
 */
package fr.jalterix.corelibrary.errors.rules;

import android.text.TextUtils;
import android.widget.TextView;

public class PhonePrefixEmptyRule extends Rule {

    private TextView referenceView;

    public PhonePrefixEmptyRule(String message, TextView referenceView) {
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
