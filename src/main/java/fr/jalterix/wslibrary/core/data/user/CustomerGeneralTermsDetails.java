/*
 * Records the status, version and last-update time of a customer's general-terms acceptance. The
 * update time is stored as a string of epoch milliseconds and converted to and from Date at the
 * accessors. The other fields pass through unchanged.
 */
package fr.jalterix.wslibrary.core.data.user;

import com.google.gson.annotations.Expose;

import java.util.Date;

/**
 * A class which represents a customer general terms detail.<br>
 *
 * It contains the different informations about the state of the customer<br>
 * acceptance of the general terms.
 *
 */
public class CustomerGeneralTermsDetails implements Cloneable {

    public static final String GENERAL_TERMS_STATUS_PENDING = "pending";
    public static final String GENERAL_TERMS_STATUS_SIGNED = "signed";

    @Expose
    private String generalTermsStatus;

    @Expose
    private String generalTermsUpdatedDate;
    @Expose
    private String generalTermsVersion;

    /**
     * The update time is left null, so its getter returns null until a date is set or
     * deserialized.
     */
    public CustomerGeneralTermsDetails() {
        generalTermsStatus = "";
        generalTermsVersion = "";
    }

    @Override
    public Object clone() {
        CustomerGeneralTermsDetails clone;
        try {
            clone = (CustomerGeneralTermsDetails) super.clone();
        }
        catch (CloneNotSupportedException e) {
            e.printStackTrace(System.err);
            clone = null;
        }

        return clone;
    }

    /*
     * Getters
     */

    public String getGeneralTermsStatus() {
        return generalTermsStatus;
    }

    public Date getGeneralTermsUpdatedDate() {
        Date date;
        try {
            // "1500" becomes a Date 1500 ms after the epoch. A null or non-numeric string throws,
            // and the catch turns that into null.
            date = new Date(Long.parseLong(generalTermsUpdatedDate));
        }
        catch (Exception e) {
            date = null;
        }
        return date;
    }

    public String getGeneralTermsVersion() {
        return generalTermsVersion;
    }

    /*
     * Setters
     */

    public void setGeneralTermsStatus(String generalTermsStatus) {
        this.generalTermsStatus = generalTermsStatus;
    }

    public void setGeneralTermsUpdatedDate(Date generalTermsUpdatedDate) {
        try {
            // A null argument throws NullPointerException at getTime. The exception is swallowed
            // and the previous value stays in place.
            this.generalTermsUpdatedDate = String.valueOf(generalTermsUpdatedDate.getTime());
        }
        catch (Exception e) {

        }

    }

    public void setGeneralTermsVersion(String generalTermsVersion) {
        this.generalTermsVersion = generalTermsVersion;
    }
}
