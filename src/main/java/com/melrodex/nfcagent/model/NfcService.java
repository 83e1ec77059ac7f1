/*
 * Models an NFC service by a numeric id cut to at most five digits, with an AID and an on/off
 * flag. Identity rests on the id alone, so two instances with a different AID or state are equal
 * and hash alike.
 */
package com.melrodex.nfcagent.model;

import androidx.annotation.NonNull;

import com.melrodex.nfclib.response.ServiceNfcStatus;

public class NfcService {
    private static final String TAG = NfcService.class.getSimpleName();

    public int id;
    public String AID;
    public boolean isActive = false; // default

    /**
     * @param key a service id, or a longer NFC-related id of which only the leading 5 digits are kept.
     * @see #getServiceNfcId(int)
     */
    public NfcService(int key) {
        id = getServiceNfcId(key);
    }

    public NfcService(int key, boolean isActive) {
        this(key);
        this.isActive = isActive;
    }

    /**
     * Drops trailing digits until the value is below 100000. For example, 1234567 becomes 123456
     * and then 12345. Values already below that, including zero and negatives, come back
     * unchanged.
     */
    public static int getServiceNfcId(int key) {
        while (key >= 100000)
            key /= 10;

        return key;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        NfcService other = (NfcService) obj;
        // AID and isActive take no part in equality, which matches hashCode returning the id.
        if (id != other.id)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @NonNull
    public String getStringStatus() {
        return isActive ? ServiceNfcStatus.ACTIVATED.name() : ServiceNfcStatus.DEACTIVATED.name();
    }

    public boolean isActive() {
        return isActive;
    }

    public void setState(ServiceNfcStatus state) {
        // Any state other than ACTIVATED, null included, clears the flag.
        this.isActive = state == ServiceNfcStatus.ACTIVATED;
    }

    @NonNull
    @Override
    public String toString() {
        return "" + id + (isActive ? " ACTIVATED" : " DEACTIVATED");
    }
}
