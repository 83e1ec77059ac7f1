/*
 * Holds a customer's email, phone and mobile, where phone and mobile are each one string that the
 * split accessors read and write as a prefix and a number around the first '#'. The split getters
 * and setters first normalise a value lacking '#' by prepending one, so a bare number counts as
 * having an empty prefix. That normalisation writes back into the field, so even a getter can
 * change what getPhone or getMobile later return. clone makes a shallow copy for CustomerDetails.
 */
package fr.jalterix.corelibrary.data.user;

import android.text.TextUtils;

/**
 * Phone and mobile numbers are stored as "indicator#number".
 */
public class ContactDetails implements Cloneable {

    private String email;
    private String mobile;
    private String phone;

    public ContactDetails(String email, String phone, String mobile) {
        this.email = email;
        this.phone = phone;
        this.mobile = mobile;
    }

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

    public String getEmail() {
        return email;
    }

    public String getInd_mobile() {
        // A non-empty value without '#' is rewritten in place, so a stored "612" becomes "#612"
        // and getMobile returns that form afterwards.
        if (!TextUtils.isEmpty(mobile) && mobile.indexOf('#') == -1) {
            mobile = "#" + mobile;
        }
        // Takes the text before the first '#', e.g. "33#612" gives "33" and "#612" gives ""; null
        // or empty yields "".
        return TextUtils.isEmpty(mobile) ? "" : mobile.substring(0, mobile.indexOf('#'));
    }

    public String getInd_phone() {
        // Same in-place normalisation and split as for the mobile, applied to the phone.
        if (!TextUtils.isEmpty(phone) && phone.indexOf('#') == -1) {
            phone = "#" + phone;
        }
        return TextUtils.isEmpty(phone) ? "" : phone.substring(0, phone.indexOf('#'));
    }

    public String getMobile() {
        return mobile;
    }

    public String getNum_mobile() {
        if (!TextUtils.isEmpty(mobile) && mobile.indexOf('#') == -1) {
            mobile = "#" + mobile;
        }
        // Takes everything after the first '#', e.g. "33#612" gives "612"; null or empty yields
        // "".
        return TextUtils.isEmpty(mobile) ? "" : mobile.substring(mobile.indexOf('#') + 1);
    }

    public String getNum_phone() {
        if (!TextUtils.isEmpty(phone) && phone.indexOf('#') == -1) {
            phone = "#" + phone;
        }
        return TextUtils.isEmpty(phone) ? "" : phone.substring(phone.indexOf('#') + 1);
    }

    public String getPhone() {
        return phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setInd_mobile(String ind_mobile) {
        // An empty mobile becomes "#" and a bare number gets a leading '#', so the new prefix can
        // replace whatever precedes the first '#': "33#612" with "44" gives "44#612", and an empty
        // mobile gives "44#".
        if (TextUtils.isEmpty(mobile)) {
            mobile = "#";
        } else if (mobile.indexOf('#') == -1) {
            mobile = "#" + mobile;
        }
        mobile = ind_mobile + mobile.substring(mobile.indexOf('#'));
    }

    public void setInd_phone(String ind_phone) {
        if (TextUtils.isEmpty(phone)) {
            phone = "#";
        } else if (phone.indexOf('#') == -1) {
            phone = "#" + phone;
        }
        phone = ind_phone + phone.substring(phone.indexOf('#'));
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNum_mobile(String num_mobile) {
        // Keeps everything up to and including the first '#' and appends the new number: "33#612"
        // with "700" gives "33#700", and an empty mobile gives "#700".
        if (TextUtils.isEmpty(mobile)) {
            mobile = "#";
        }
        mobile = mobile.substring(0, mobile.indexOf('#') + 1) + num_mobile;
    }

    public void setNum_phone(String num_phone) {
        // Same rule as setNum_mobile, applied to the phone.
        if (TextUtils.isEmpty(phone)) {
            phone = "#";
        }
        phone = phone.substring(0, phone.indexOf('#') + 1) + num_phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
