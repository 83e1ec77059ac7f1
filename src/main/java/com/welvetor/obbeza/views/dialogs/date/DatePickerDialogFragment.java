/*
 * Wraps a platform date picker in a dialog fragment that keeps its date, upper limit and callback
 * in fields, so they can be set before or after the dialog is built. onCreateDialog builds the
 * picker from the stored date, or today when none is set. setDate and setMaxDate store their value
 * and also push it into the picker once it exists. The listener is only read while building, so
 * setListener must come before the dialog is created.
 */
package com.welvetor.obbeza.views.dialogs.date;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.Date;

public class DatePickerDialogFragment extends DialogFragment {

    private DatePickerDialog.OnDateSetListener listener;
    private DatePickerDialog dialog;
    /**
     * Zero means no limit is set; otherwise the value is passed as is to DatePicker.setMaxDate,
     * which takes milliseconds.
     */
    private long maxDate;
    private Date date;

    public Date getDate() {
        return date;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Calendar cal = Calendar.getInstance();

        if (date != null)
            cal.setTime(date);
        int year = cal.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so January passes as 0 with
        // no adjustment.
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        dialog = new DatePickerDialog(getActivity(), listener, year, month, day);
        // Reapplies the stored limit, if one was set, now that the dialog exists.
        if (maxDate != 0)
            setMaxDate(maxDate);

        return dialog;
    }

    public void setDate(Date date) {
        this.date = date;
        if (date != null && dialog != null) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH);
            int day = cal.get(Calendar.DAY_OF_MONTH);
            dialog.updateDate(year, month, day);
        }
    }

    public void setListener(DatePickerDialog.OnDateSetListener listener) {
        this.listener = listener;
    }

    public void setMaxDate(long maxDate) {
        this.maxDate = maxDate;
        if (dialog != null)
            dialog.getDatePicker().setMaxDate(maxDate);
    }
}
