/*
 * Holds two push notification flags, for end of usage and for a running race, as text that starts
 * empty and is stored and returned exactly as given. clone returns a shallow copy.
 */
package fr.jalterix.corelibrary.data.user;

public class CustomerPreferencesPush implements Cloneable{

    private String allowPushEndOfUsage = "";
    private String allowPushRunningRace = "";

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
