/*
 * Gathers a customer's account data as Gson-exposed fields: name, address, contact details,
 * password, login, birth date, renewal flag, and access and PIN values. Two values are converted
 * at the accessors. The birth date is stored as a string in AppConstants.YYYY_MM_DD_DATE_FORMAT
 * but exchanged as a Date, and the renewal flag is stored as "yes"/"no" but exchanged as a
 * boolean. clone gives the copy its own cloned nested objects.
 */
package fr.jalterix.wslibrary.core.data.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fr.jalterix.corelibrary.data.user.Address;
import fr.jalterix.corelibrary.utils.AppConstants;

import java.text.ParseException;
import java.util.Date;

/**
 * A class which represents a customer detail. It contains the <code>name</code>, <code>password</code>, <code>address</code> and <code>contact details</code> of a customer.
 */
public class CustomerDetails implements Cloneable {

    /**
     * accessType has a getter but no setter in this class, and no method here stores these
     * constants.
     */
    public static final String ACCESS_TYPE_CARD = "carte";
    public static final String ACCESS_TYPE_CODE = "code";
    public static final String ACCESS_TYPE_NFC  = "mobile";

    @Expose
    private People name = new People();
    @Expose
    private Address address;
    @Expose
    private String password;

    @Expose
    private ContactDetails contactDetails;

    /**
     * This String is read and written with <code>AppConstants.YYYY_MM_DD_DATE_FORMAT</code>
     */
    @Expose
    private String birthDate = "";
    /**
     * The login
     */
    @Expose
    private String login = "";

    /**
     * Exchanged under the key automaticRenewSubscriptionTag. The "no" default makes a new customer
     * read as not renewing.
     */
    @Expose
    @SerializedName("automaticRenewSubscriptionTag")
    private String automaticSubscriptionRenewal = "no";

    @Expose
    private String accessId;
    @Expose
    private String accessType;

    @Expose
    private String accumNfc;

    @Expose
    private String pinCode;

    /**
     * Contact details start as three empty strings rather than null, so the ContactDetails
     * accessors work on a fresh customer.
     */
    public CustomerDetails() {
        contactDetails = new ContactDetails("", "", "");
        address = new Address();
    }

    @Override
    protected Object clone() {
        CustomerDetails clone;
        try {
            clone = (CustomerDetails) super.clone();
        }
        catch (CloneNotSupportedException e) {
            e.printStackTrace(System.err);
            clone = null;
        }

        // Without these reassignments the copy would share the original's name, address and
        // contact objects. Each is replaced by the result of its own clone, and a null field is
        // skipped.
        if (name != null) {
            clone.name = (People) name.clone();
        }
        if (address != null) {
            clone.address = (Address) address.clone();
        }
        if (contactDetails != null) {
            clone.contactDetails = (ContactDetails) contactDetails.clone();
        }
        return clone;
    }

    /**
     * @return the accessId
     */
    public String getAccessId() {
        return accessId;
    }
    /**
     * @return the accessType
     */
    public String getAccessType() {
        return accessType;
    }
    /**
     * @return the accumNfc
     */
    public String getAccumNfc() {
        return accumNfc;
    }

    public Address getAddress() {
        return address;
    }

    public boolean getAutomaticSubscriptionRenewal() {
        return automaticSubscriptionRenewal.equals("yes");
    }

    public Date getBirthDate() {
        Date date;
        try {
            // A ParseException is caught and turned into null, so callers get null rather than an
            // exception for an unparsable stored string.
            date = AppConstants.YYYY_MM_DD_DATE_FORMAT.parse(birthDate);
        }
        catch (ParseException e) {
            date = null;
        }

        return date;

    }

    public ContactDetails getContactDetails() {
        return contactDetails;
    }

    public String getLogin() {
        return login;
    }

    public People getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public String getPinCode() {
        // Replaces a null PIN with "" in the field itself, so later calls and any later
        // serialization of this object see the empty string.
        if ( pinCode == null  ){
            pinCode="";
        }

        return pinCode;
    }

    public void setAccessId(String accessId) {
        this.accessId = accessId;
    }

    public void setAccumNfc(String accumNfc) {
        this.accumNfc = accumNfc;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setAutomaticSubscriptionRenewal(boolean isEnabled) {
        if (isEnabled) {
            automaticSubscriptionRenewal = "yes";
        }
        else {
            automaticSubscriptionRenewal = "no";
        }
    }

    public void setBirthDate(Date birthDate) {
        // A null date is ignored and the stored string is kept, so this setter cannot clear the
        // birth date.
        if (birthDate == null) {
            return;
        }
        this.birthDate = AppConstants.YYYY_MM_DD_DATE_FORMAT.format(birthDate);
    }

    public void setContactDetails(ContactDetails contactDetails) {
        this.contactDetails = contactDetails;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setName(People name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }
}
