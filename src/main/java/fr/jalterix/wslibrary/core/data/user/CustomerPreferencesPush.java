/*
 * Holds two push preferences as Gson-exposed strings. They are stored and returned unchanged and
 * start as null. clone is a field copy, which suffices because both fields are Strings.
 */
package fr.jalterix.wslibrary.core.data.user;

import com.google.gson.annotations.Expose;

public class CustomerPreferencesPush implements Cloneable {

    @Expose
    private String allowPushEndOfUsage;

    @Expose
    private String allowPushRunningRace;

    @Override
    public Object clone() {
        CustomerPreferencesPush clone;
        try {
            clone = (CustomerPreferencesPush) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace(System.err);
            clone = null;
        }

        return clone;
    }

    public String getAllowPushEndOfUsage() {
        return allowPushEndOfUsage;
    }

    public String getAllowPushRunningRace() {
        return allowPushRunningRace;
    }

    public void setAllowPushEndOfUsage(String allowPushEndOfUsage) {
        this.allowPushEndOfUsage = allowPushEndOfUsage;
    }

    public void setAllowPushRunningRace(String allowPushRunningRace) {
        this.allowPushRunningRace = allowPushRunningRace;
    }
}
