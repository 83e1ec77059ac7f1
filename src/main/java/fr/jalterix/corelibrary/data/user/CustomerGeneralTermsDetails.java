/*
 * Records the customer's general terms status, version and last update time. The constants give
 * the "pending" and "signed" status values, but the setter accepts any string. The update time is
 * kept as epoch milliseconds in text form and converted from and to Date by its accessors.
 */
package fr.jalterix.corelibrary.data.user;

import java.util.Date;

public class CustomerGeneralTermsDetails implements Cloneable {

    public static final String GENERAL_TERMS_STATUS_PENDING = "pending";
    public static final String GENERAL_TERMS_STATUS_SIGNED = "signed";

    private String generalTermsStatus = "";
    private String generalTermsVersion = "";
    private String generalTermsUpdatedDate;

    @Override
    public Object clone() {
        Object clone = null;
        try {
            clone = super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace(System.err);
        }
        return clone;
    }

    public String getGeneralTermsStatus() {
        return generalTermsStatus;
    }

    public Date getGeneralTermsUpdatedDate() {
        try {
            // Returns null when the text is null or not a valid long, since Long.parseLong throws
            // NumberFormatException and the exception is swallowed.
            return new Date(Long.parseLong(generalTermsUpdatedDate));
        } catch (Exception e) {

        }
        return null;
    }

    public String getGeneralTermsVersion() {
        return generalTermsVersion;
    }

    public void setGeneralTermsStatus(String generalTermsStatus) {
        this.generalTermsStatus = generalTermsStatus;
    }

    public void setGeneralTermsUpdatedDate(Date date) {
        try {
            // A null date makes getTime throw, which is caught, so the previous value is kept.
            generalTermsUpdatedDate = String.valueOf(date.getTime());
        } catch (Exception e) {
            // Nothing to do...
        }
    }

    public void setGeneralTermsVersion(String generalTermsVersion) {
        this.generalTermsVersion = generalTermsVersion;
    }
}
