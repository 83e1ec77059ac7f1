/*
 * Holds a device's operating-system name and token value as Gson-exposed strings. The constructor
 * presets the system to "android" and the token to "", so neither is null on a new instance. clone
 * is a field copy, which is enough because both fields are immutable Strings.
 */
package fr.jalterix.wslibrary.core.data.user;

import com.google.gson.annotations.Expose;

public class CustomerDeviceDetails implements Cloneable {

    @Expose
    private String deviceOperatingSystem;
    @Expose
    private String deviceTokenValue;

    public CustomerDeviceDetails() {
        deviceOperatingSystem = "android";
        deviceTokenValue = "";
    }

    @Override
    public Object clone() {
        CustomerDeviceDetails clone;
        try {
            clone = (CustomerDeviceDetails) super.clone();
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

    public String getDeviceOperatingSystem() {
        return deviceOperatingSystem;
    }

    public String getDeviceTokenValue() {
        return deviceTokenValue;
    }

    /*
     * Setters
     */

    public void setDeviceOperatingSystem(String deviceOperatingSystem) {
        this.deviceOperatingSystem = deviceOperatingSystem;
    }

    public void setDeviceTokenValue(String deviceTokenValue) {
        this.deviceTokenValue = deviceTokenValue;
    }
}
