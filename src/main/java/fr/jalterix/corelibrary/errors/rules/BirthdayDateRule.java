/*
 * Rejects birth dates that fail the dd/MM/yyyy shape and, when checkAge is set, also rejects dates
 * belonging to anyone younger than UNDERAGE_MINOR years. getAgeRestriction turns the date into 0,
 * UNDERAGE_CHILD or UNDERAGE_MINOR, and isValid treats any non-zero result as a failure.
 */
package fr.jalterix.corelibrary.errors.rules;

import android.text.TextUtils;

import fr.jalterix.corelibrary.utils.AppConstants;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class BirthdayDateRule extends Rule {

    /**
     * When false, isValid checks only the format and skips both the empty check and the age check.
     */
    public boolean checkAge;

    public BirthdayDateRule(String message) {
        super(message);
    }

    private int getAgeRestriction(final String date) {
        int ageRestriction = 0;

        Calendar childHood = Calendar.getInstance();
        Calendar minority = Calendar.getInstance();

        // Each cutoff is "today minus N years"; a birth date after the 14-year cutoff means the
        // person is younger than 14, so that case is tested first.
        childHood.add(Calendar.YEAR, -AppConstants.UNDERAGE_CHILD);
        minority.add(Calendar.YEAR, -AppConstants.UNDERAGE_MINOR);

        Date childHoodDate = childHood.getTime();
        Date minorityDate = minority.getTime();

        DateFormat df = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

        try {
            Date birthDate = df.parse(date);

            if (birthDate != null && birthDate.after(childHoodDate)) {
                ageRestriction = AppConstants.UNDERAGE_CHILD;
            } else if (birthDate != null && birthDate.after(minorityDate)) {
                ageRestriction = AppConstants.UNDERAGE_MINOR;
            }

        } catch (ParseException e) {
            // An unparseable date leaves the result at 0, so the age check passes and the regex
            // alone decides.
            e.printStackTrace();
        }

        return ageRestriction;
    }


    @Override
    public boolean isValid(final String value) {

        if (checkAge) {

            if (TextUtils.isEmpty(value)) {
                return false;
            }

            int ageRestriction = getAgeRestriction(value);

            // Both child and minor results fail; only adults, or unparseable dates, get past this
            // point.
            if (ageRestriction != 0) {
                return false;
            }
        }

        return value.matches(AppConstants.BIRTHDATE_REGEX);
    }
}
