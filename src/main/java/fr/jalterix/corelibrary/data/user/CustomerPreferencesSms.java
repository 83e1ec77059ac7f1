/*
 * Stores three SMS flags as "yes"/"no" text but exposes them as booleans: a setter writes "yes"
 * for true and "no" for false, and a getter returns true only for exactly "yes".
 */
package fr.jalterix.corelibrary.data.user;

/**
 * Customer preferences on receiving sms or not.
 */
public class CustomerPreferencesSms implements Cloneable {

    /**
     * The starting empty string reads back as false, like "no", until a setter runs; the fields
     * are never null because only these initialisers and the setters assign them.
     */
    private String allowSmsBikeLockError = "";
    private String allowSmsJourneyLongerThan = "";
    private String allowSmsOvertaking = "";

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

    public boolean getAllowSmsBikeLockError() {
        // The comparison is case-sensitive, so "Yes" or "YES" would read as false.
        return allowSmsBikeLockError.equals("yes");
    }

    public boolean getAllowSmsJourneyLongerThan() {
        return allowSmsJourneyLongerThan.equals("yes");
    }

    public boolean getAllowSmsOvertaking() {
        return allowSmsOvertaking.equals("yes");
    }

    public void setAllowSmsBikeLockError(boolean allowSmsBikeLockError) {
        if (allowSmsBikeLockError) {
            this.allowSmsBikeLockError = "yes";
        } else {
            this.allowSmsBikeLockError = "no";
        }
    }

    public void setAllowSmsJourneyLongerThan(boolean allowSmsJourneyLongerThan) {
        if (allowSmsJourneyLongerThan) {
            this.allowSmsJourneyLongerThan = "yes";
        } else {
            this.allowSmsJourneyLongerThan = "no";
        }
    }

    public void setAllowSmsOvertaking(boolean allowSmsOvertaking) {
        if (allowSmsOvertaking) {
            this.allowSmsOvertaking = "yes";
        } else {
            this.allowSmsOvertaking = "no";
        }
    }
}
