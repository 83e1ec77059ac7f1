/*
 * Aggregates a customer's profile: name, birth date, login, contact details, address, access id
 * and type, automatic renewal choice, password, PIN and an accumNfc string. Some values are kept
 * as text and converted at the accessors: the birth date through
 * AppConstants.YYYY_MM_DD_DATE_FORMAT, and the renewal choice as the CustomerControls "yes"/"no"
 * constants. clone copies the nested People, Address and ContactDetails objects, so editing the
 * copy's sub-objects leaves the original's untouched.
 */
package fr.jalterix.corelibrary.data.user;

import fr.jalterix.corelibrary.utils.AppConstants;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CustomerDetails implements Cloneable {

    public enum AccessType {
        ACCESS_TYPE_UNDEFINED,
        ACCESS_TYPE_CODE,
        ACCESS_TYPE_CARD,
        ACCESS_TYPE_NFC
    }

    /**
     * The nested objects start non-null with empty content, so their getters return usable objects
     * until a setter replaces them, possibly with null.
     */
    private People name = new People();
    private String birthDate = "";
    private String login = "";
    private ContactDetails contactDetails = new ContactDetails("", "", "");
    private Address address = new Address();
    private String accessId;
    /**
     * Stays ACCESS_TYPE_UNDEFINED until setAccessType is called.
     */
    private AccessType accessType = AccessType.ACCESS_TYPE_UNDEFINED;
    /**
     * Compared by getAutomaticSubscriptionRenewal against the CustomerControls enabled constant;
     * the default "no" equals the disabled constant and reads back as false.
     */
    private String automaticSubscriptionRenewal = "no";
    private String password;
    private String pinCode;
    private String accumNfc;

    @Override
    protected Object clone() {
        CustomerDetails clone = null;
        try {
            // Strings and the enum are shared by reference, which is harmless as they are
            // immutable; the three mutable sub-objects are cloned separately, each only when
            // non-null, so a null sub-object stays null in the copy.
            clone = (CustomerDetails) super.clone();
            if (name != null) {
                clone.name = (People) name.clone();
            }
            if (address != null) {
                clone.address = (Address) address.clone();
            }

            if (contactDetails != null) {
                clone.contactDetails = (ContactDetails) contactDetails.clone();
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace(System.err);
        }
        return clone;
    }

    public String getAccessId() {
        return accessId;
    }

    public AccessType getAccessType() {
        return accessType;
    }

    public String getAccumNfc() {
        return accumNfc;
    }

    public Address getAddress() {
        return address;
    }

    public boolean getAutomaticSubscriptionRenewal() {
        // Only exactly "yes" yields true; the field is never null because only its initialiser and
        // the setter assign it, both with non-null constants.
        return automaticSubscriptionRenewal.equals(CustomerControls.AUTOMATIC_SUBSCRIPTION_RENEWAL_ENABLED);
    }

    public Date getBirthDate() {
        try {
            // Returns null when the stored text cannot be parsed, instead of throwing.
            return AppConstants.YYYY_MM_DD_DATE_FORMAT.parse(birthDate);
        } catch (ParseException e) {
            return null;
        }
    }

    public ContactDetails getContactDetails() {
        return contactDetails;
    }

    /**
     * Default PIN built from the birth date as day and month (DDMM).
     */
    public String getDefaultPin() {
        // Example: a birth date of 5 March gives Calendar.DATE 5 and the zero-based MONTH 2, plus
        // one makes 3, so the PIN is "0503"; null when the birth date cannot be parsed.
        Date birthDate = getBirthDate();
        if (birthDate != null) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(birthDate);
            return String.format(Locale.getDefault(), "%02d", cal.get(Calendar.DATE)) +
                    String.format(Locale.getDefault(), "%02d", cal.get(Calendar.MONTH) + 1);
        }
        return null;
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
        // A null PIN is replaced by an empty string and written back, so this getter does not
        // return null even after setPinCode(null).
        if (pinCode == null) {
            pinCode = "";
        }
        return pinCode;
    }

    public void setAccessId(String accessId) {
        this.accessId = accessId;
    }

    public void setAccessType(AccessType accessType) {
        this.accessType = accessType;
    }

    public void setAccumNfc(String accumNfc) {
        this.accumNfc = accumNfc;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setAutomaticSubscriptionRenewal(boolean automaticSubscriptionRenewal) {
        if (automaticSubscriptionRenewal) {
            this.automaticSubscriptionRenewal = CustomerControls.AUTOMATIC_SUBSCRIPTION_RENEWAL_ENABLED;
        } else {
            this.automaticSubscriptionRenewal = CustomerControls.AUTOMATIC_SUBSCRIPTION_RENEWAL_DISABLED;
        }
    }

    public void setBirthDate(Date birthDate) {
        // A null date is ignored and the previous birth date kept, so this setter cannot clear it.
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
