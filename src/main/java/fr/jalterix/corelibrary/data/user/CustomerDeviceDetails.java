/*
 * Holds a customer's device details: the operating system name, which defaults to "android", and a
 * device token value, which starts empty. clone returns a shallow copy of both strings.
 */
package fr.jalterix.corelibrary.data.user;

public class CustomerDeviceDetails implements Cloneable{

    private String deviceOperatingSystem = "android";
    private String deviceTokenValue = "";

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

    public String getDeviceOperatingSystem() {
        return deviceOperatingSystem;
    }

    public String getDeviceTokenValue() {
        return deviceTokenValue;
    }

    public void setDeviceOperatingSystem(String deviceOperatingSystem) {
        this.deviceOperatingSystem = deviceOperatingSystem;
    }

    public void setDeviceTokenValue(String deviceTokenValue) {
        this.deviceTokenValue = deviceTokenValue;
    }
}
