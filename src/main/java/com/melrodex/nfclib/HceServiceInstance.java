package com.melrodex.nfclib;

import androidx.annotation.NonNull;

import com.melrodex.nfcagent.model.NfcServiceInstance;

import java.util.Calendar;
import java.util.Date;

/**
 * A HCE-typed subclass of ServiceInstance with additional properties.
 *
 * @see MelrodexServiceInstance
 */
public class HceServiceInstance extends MelrodexServiceInstance {
    public Date expirationDate;

    public static final int NO_FLAGS = 0x00;

    public HceServiceInstance(NfcServiceInstance nsi, Melrodex melrodex, boolean serviceDefaultOnly) {
        super(nsi, melrodex, serviceDefaultOnly);
        // Computed once, after the superclass constructor has set this instance up, because it is
        // passed to melrodex.
        this.expirationDate = new Date(melrodex.getExpirationTimestampForHceInstance(this));
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    /**
     * Uses the device clock. Returns true only strictly after the expiration instant.
     */
    public boolean hasExpired() {
        return Calendar.getInstance().getTime().after(getExpirationDate());
    }

    /**
     * @param callback would receive the new expiration Date.
     */
    public void refreshToken(@NonNull Callback<Date> callback) {

        EligibilityOrExpiryCallback eligibilityCallback =
                new EligibilityOrExpiryCallback (this, callback, 1);

        // The new expiration Date is delivered to callback through the wrapping
        // EligibilityOrExpiryCallback.
        melrodex.sseRefreshToken(eligibilityCallback, this);
    }

    public void reloadData(@NonNull Callback<Boolean> callback, String aid, String ordered, String signature) {
        StatusCallback statusCallback = new StatusCallback(callback, 0);
        melrodex.sseReloadSignedData(statusCallback, this, aid, ordered, signature );
    }
}
