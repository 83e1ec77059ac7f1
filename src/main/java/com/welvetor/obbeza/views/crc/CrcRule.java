/*
 * Bindable validation holder for a CRC request that exposes a pin error message to data binding.
 * It keeps the context and request it was built with for validation.
 */
package com.welvetor.obbeza.views.crc;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import fr.jalterix.corelibrary.data.crc.CrcRequest;

@SuppressWarnings("WeakerAccess")
public class CrcRule extends BaseObservable {

    @Bindable
    public String getPinError() {
        return pinError;
    }

    private boolean valid;

    private Context context;

    private String pinError;

    private CrcRequest request;

    public CrcRule(Context context, CrcRequest request) {
        this.request = request;
        this.context = context;
    }


    /**
     * Resets the flag to true before running validate, so the form counts as valid unless validate
     * clears the flag.
     */
    public boolean isValidForm() {
        valid = true;
        validate();
        return valid;
    }

    private void validate() {
    }
}
