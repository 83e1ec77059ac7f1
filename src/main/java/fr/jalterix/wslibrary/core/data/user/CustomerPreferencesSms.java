/*
 * Holds three SMS notification preference strings for a customer. Accessors read and write them as
 * given, without checks, and each starts as null until set or filled from JSON.
 */
package fr.jalterix.wslibrary.core.data.user;

import com.google.gson.annotations.Expose;

public class CustomerPreferencesSms implements Cloneable {

    @Expose
    private String allowSmsBikeLockError;
    @Expose
    private String allowSmsJourneyLongerThan;
    @Expose
    private String allowSmsOvertaking;

    /**
     * Object.clone copies the fields one by one, which is enough here because every field is an
     * immutable String. As the class implements Cloneable, the catch branch is not reached in
     * practice; o stays null only on that path.
     */
    @Override
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        }
        catch (CloneNotSupportedException e) {
            e.printStackTrace(System.err);
        }

        return o;
    }

    public String getAllowSmsBikeLockError() {
        return allowSmsBikeLockError;
    }

    public String getAllowSmsJourneyLongerThan() {
        return allowSmsJourneyLongerThan;
    }

    public String getAllowSmsOvertaking() {
        return allowSmsOvertaking;
    }

    public void setAllowSmsBikeLockError(final String allowSmsBikeLockError) {
        this.allowSmsBikeLockError = allowSmsBikeLockError;
    }

    public void setAllowSmsJourneyLongerThan(final String allowSmsJourneyLongerThan) {
        this.allowSmsJourneyLongerThan = allowSmsJourneyLongerThan;
    }

    public void setAllowSmsOvertaking(final String allowSmsOvertaking) {
        this.allowSmsOvertaking = allowSmsOvertaking;
    }
}
