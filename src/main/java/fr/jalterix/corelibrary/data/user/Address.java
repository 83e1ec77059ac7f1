/*
 * Mutable holder for a postal address: three address lines, zip code, city and country, each read
 * and written through plain getters and setters. clone gives a separate copy, which
 * CustomerDetails.clone uses when copying a customer.
 */
package fr.jalterix.corelibrary.data.user;

import androidx.annotation.Nullable;

public class Address implements Cloneable {

    /**
     * The first line, zip code, city and country start as empty strings, while the second and
     * third lines start as null; any field can also become null through its setter, hence the
     * nullable getters.
     */
    private String address1 = "";
    private String address2;
    private String address3;
    private String zipCode = "";
    private String city = "";
    private String country = "";

    @Override
    public Object clone() {
        Address clone = null;
        try {
            // A field-by-field copy is enough because every field is an immutable String, so the
            // copy shares no mutable state; on CloneNotSupportedException the stack trace is
            // printed and null is returned.
            clone = (Address) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace(System.err);
        }
        return clone;
    }

    @Nullable
    public String getAddress1() {
        return address1;
    }

    @Nullable
    public String getAddress2() {
        return address2;
    }

    @Nullable
    public String getAddress3() {
        return address3;
    }

    @Nullable
    public String getCity() {
        return city;
    }

    @Nullable
    public String getCountry() {
        return country;
    }

    @Nullable
    public String getZipCode() {
        return zipCode;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setAddress3(String address3) {
        this.address3 = address3;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

}
