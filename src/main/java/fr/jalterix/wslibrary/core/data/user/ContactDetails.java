package fr.jalterix.wslibrary.core.data.user;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;

/**
 * A class which represents a contactDetails detail.<br>
 * It contains the <code>email</code>, the <code>mobile phone number</code> and the <code>home phone number</code>.
 */
public class ContactDetails implements Cloneable {

    @Expose
    private String email;

    /**
     * This String contains the indicatif and the phone number together with a # in-between like <code>33#1234</code>
     */
    @Expose
    private String mobile;

    /**
     * This String contains the indicatif and the phone number together with a # in-between like <code>33#1234</code>
     */
    @Expose
    private String phone;

    /**
     * Arguments come as email, phone, mobile, which is not the order the fields are declared in.
     */
    public ContactDetails(String email, String phone, String mobile) {
        this.email = email;
        this.phone = phone;
        this.mobile = mobile;
    }

    /**
     * A shallow copy is enough, since every field is an immutable String.
     */
    @Override
    public Object clone() {
        ContactDetails clone;
        try {
            clone = (ContactDetails) super.clone();
        }
        catch (CloneNotSupportedException e) {
            e.printStackTrace(System.err);
            clone = null;
        }
        return clone;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Returns the part before '#', e.g. "33" for "33#1234". A value without '#' is rewritten in
     * place as "#1234", so this getter changes what getMobile returns, and it then yields "". Null
     * or empty gives "".
     */
    public String getInd_mobile() {
        if (!TextUtils.isEmpty(mobile) && mobile.indexOf('#') == -1) {
            // Add a # in mobile in order to work on
            mobile = '#' + mobile;
        }
        return TextUtils.isEmpty(mobile) ? "" : mobile.substring(0, mobile.indexOf('#'));
    }

    /**
     * Same rules as getInd_mobile, applied to phone.
     */
    public String getInd_phone() {
        if (!TextUtils.isEmpty(phone) && phone.indexOf('#') == -1) {
            // Add a # in phone number in order to work on
            phone = '#' + phone;
        }
        return TextUtils.isEmpty(phone) ? "" : phone.substring(0, phone.indexOf('#'));
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Returns the part after '#'. For example, "33#1234" gives "1234", and "1234" also gives
     * "1234" after it is first stored as "#1234".
     */
    public String getNum_mobile() {
        if (!TextUtils.isEmpty(mobile) && mobile.indexOf('#') == -1) {
            // Add a # in mobile in order to work on
            mobile = '#' + mobile;
        }

        return TextUtils.isEmpty(mobile) ? "" : mobile.substring(mobile.indexOf('#') + 1);
    }

    public String getNum_phone() {
        if (!TextUtils.isEmpty(phone) && phone.indexOf('#') == -1) {
            // Add a # in phone number in order to work on
            phone = '#' + phone;
        }
        return TextUtils.isEmpty(phone) ? "" : phone.substring(phone.indexOf('#') + 1);
    }

    public String getPhone() {
        return phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Replaces the prefix and keeps the number, e.g. "33#1234" with "44" becomes "44#1234". An
     * empty mobile becomes "44#".
     */
    public void setInd_mobile(String ind_mobile) {
        if (TextUtils.isEmpty(mobile)) {
            mobile = "#";
        }
        else if (mobile.indexOf('#') == -1) {
            // Add a # in mobile in order to work on
            mobile = '#' + mobile;
        }
        mobile = ind_mobile + mobile.substring(mobile.indexOf('#'));
    }

    /**
     * Same rules as setInd_mobile, applied to phone.
     */
    public void setInd_phone(String ind_phone) {
        if (TextUtils.isEmpty(phone)) {
            phone = "#";
        }
        else if (phone.indexOf('#') == -1) {
            // Add a # in phone number in order to work on
            phone = '#' + phone;
        }
        phone = ind_phone + phone.substring(phone.indexOf('#'));
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Keeps the prefix and its '#', e.g. "33#1234" with "5678" becomes "33#5678", and an empty
     * value becomes "#5678". A stored value without '#' is replaced by the number alone.
     */
    public void setNum_mobile(String num_mobile) {
        if (TextUtils.isEmpty(mobile)) {
            mobile = "#";
        }
        mobile = mobile.substring(0, mobile.indexOf('#') + 1) + num_mobile;
    }

    /**
     * Same rules as setNum_mobile, applied to phone.
     */
    public void setNum_phone(String num_phone) {
        if (TextUtils.isEmpty(phone)) {
            phone = "#";
        }
        phone = phone.substring(0, phone.indexOf('#') + 1) + num_phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
