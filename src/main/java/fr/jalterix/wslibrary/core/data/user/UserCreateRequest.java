/*
 * Builds the payload for creating a user: name, birth date, login, password, PIN, contact details,
 * address and several preference blocks. Nested blocks are created up front, so a new request
 * already holds empty objects rather than nulls. The renewal flag is stored as "yes" or "no" under
 * the JSON key automaticRenewSubscriptionTag. The birth date is kept as text written with the
 * AppConstants date format and parsed back on read. clone copies the request and swaps each
 * non-null nested block for that block's own clone, so a copy's blocks can be edited without
 * changing the source.
 */
package fr.jalterix.wslibrary.core.data.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fr.jalterix.corelibrary.data.user.Address;
import fr.jalterix.corelibrary.utils.AppConstants;

import java.text.ParseException;
import java.util.Date;

public class UserCreateRequest implements Cloneable {

    /**
     * Null until setAutomaticSubscriptionRenewal is called; the getter reads null as false.
     */
    @Expose
    @SerializedName("automaticRenewSubscriptionTag")
    private String automaticSubscriptionRenewal;

    @Expose
    private People name = new People();

    /**
     * Stored as formatted text rather than a Date. It stays empty until setBirthDate receives a
     * non-null date.
     */
    @Expose
    private String birthDate = "";

    @Expose
    private String login = "";

    @Expose
    private ContactDetails contactDetails = new ContactDetails("", "","");

    @Expose
    private Address address = new Address();

    @Expose
    private CustomerPreferrences customerPreferrences = new CustomerPreferrences();

    @Expose
    private CustomerGeneralTermsDetails customerGeneralTermsDetails = new CustomerGeneralTermsDetails();

    @Expose
    private CustomerDeviceDetails customerDeviceDetails = new CustomerDeviceDetails();

    @Expose
    private CustomerPreferencesMail customerPreferencesMail = new CustomerPreferencesMail();

    @Expose
    private CustomerPreferencesSms customerPreferencesSms = new CustomerPreferencesSms();

    @Expose
    private CustomerPreferencesPush customerPreferencesPush = new CustomerPreferencesPush();

    /**
     * Unlike most fields, password and pinCode have no default and stay null until set; getPinCode
     * is the exception for pinCode.
     */
    @Expose
    private String password;

    /**
     * Sent as "MOBA" unless setOrigin replaces it. This class has no getter for it.
     */
    @Expose
    private String origin = "MOBA";

    @Expose
    private String pinCode;

    /**
     * super.clone first copies every field by reference. The block below then swaps each nested
     * object for its own clone, while Strings are left shared because they cannot change.
     */
    @Override
    protected Object clone() {

        Object o = null;

        try {
            o = super.clone();
        }
        catch (CloneNotSupportedException e) {
            e.printStackTrace(System.err);
        }

        // Each nested block is cloned only when it is non-null, so a block that is null in the
        // original stays null in the copy instead of throwing.
        if (o != null) {

            UserCreateRequest usrC = (UserCreateRequest) o;

            if (this.name != null) {
                usrC.name = (People) this.name.clone();
            }

            if (this.address != null) {
                usrC.address = (Address) this.address.clone();
            }

            if (this.contactDetails != null) {
                usrC.contactDetails = (ContactDetails) this.contactDetails.clone();
            }

            if (this.customerPreferrences != null) {
                usrC.customerPreferrences = (CustomerPreferrences) this.customerPreferrences.clone();
            }

            if (this.customerGeneralTermsDetails != null) {
                usrC.customerGeneralTermsDetails = (CustomerGeneralTermsDetails) this.customerGeneralTermsDetails.clone();
            }

            if (this.customerDeviceDetails != null) {
                usrC.customerDeviceDetails = (CustomerDeviceDetails) this.customerDeviceDetails.clone();
            }

            if (this.customerPreferencesMail != null) {
                usrC.customerPreferencesMail = (CustomerPreferencesMail) this.customerPreferencesMail.clone();
            }

            if (this.customerPreferencesPush != null) {
                usrC.customerPreferencesPush = (CustomerPreferencesPush) this.customerPreferencesPush.clone();
            }

            if (this.customerPreferencesSms != null) {
                usrC.customerPreferencesSms = (CustomerPreferencesSms) this.customerPreferencesSms.clone();
            }
        }

        return o;
    }

    /**
     * Returns the stored Address itself, so a caller's changes to it alter this request.
     */
    public Address getAddress() {
        return address;
    }

    /**
     * True only for the exact string "yes"; null, "no" and "YES" all give false.
     */
    public boolean getAutomaticSubscriptionRenewal() {
        return "yes".equals(this.automaticSubscriptionRenewal);
    }

    /**
     * Parses the stored text with the shared AppConstants format. A value that fails to parse
     * returns null instead of throwing, so callers must handle a null date.
     */
    public Date getBirthDate() {

        try {
            return  AppConstants.YYYY_MM_DD_DATE_FORMAT.parse(this.birthDate);
        }
        catch (ParseException pe) {
            return null;
        }
    }

    public ContactDetails getContactDetails() {
        return this.contactDetails;
    }

    public CustomerDeviceDetails getCustomerDeviceDetails() {
        return this.customerDeviceDetails;
    }

    public CustomerGeneralTermsDetails getCustomerGeneralTermsDetails() {
        return this.customerGeneralTermsDetails;
    }

    public CustomerPreferencesMail getCustomerPreferencesMail() {
        return this.customerPreferencesMail;
    }

    public CustomerPreferencesPush getCustomerPreferencesPush() {
        return this.customerPreferencesPush;
    }

    public CustomerPreferencesSms getCustomerPreferencesSms() {
        return this.customerPreferencesSms;
    }

    public CustomerPreferrences getCustomerPreferrences() {
        return this.customerPreferrences;
    }

    public String getLogin() {
        return login;
    }

    public People getName() {
        return this.name;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Replaces a null PIN with "" and stores it. After the first call the request therefore holds
     * an empty string rather than null, so reading the value changes what a serializer sees.
     */
    public String getPinCode() {
        if (this.pinCode==null) this.pinCode="";
        return this.pinCode;
    }

    /**
     * Like the other block setters, this stores the caller's object itself, not a copy. Passing
     * null is accepted, and clone then leaves that block null.
     */
    public void setAddress(final Address address) {
        this.address = address;
    }

    /**
     * Writes the literal strings that getAutomaticSubscriptionRenewal compares against, so setting
     * true and then reading gives true.
     */
    public void setAutomaticSubscriptionRenewal(final boolean renew) {

        if (renew) {
            this.automaticSubscriptionRenewal = "yes";
        }
        else {
            this.automaticSubscriptionRenewal = "no";
        }
    }

    /**
     * A null date is ignored and the previous text is kept: after setBirthDate(someDate) and then
     * setBirthDate(null), the first date remains. A non-null date is formatted with the same
     * AppConstants format that getBirthDate parses, so the two round-trip.
     */
    public void setBirthDate(final Date birthDate) {

        if (birthDate == null)
            return;

        this.birthDate = AppConstants.YYYY_MM_DD_DATE_FORMAT.format(birthDate);
    }

    public void setContactDetails(final ContactDetails contactDetails) {
        this.contactDetails = contactDetails;
    }

    public void setCustomerDeviceDetails(final CustomerDeviceDetails customerDeviceDetails) {
        this.customerDeviceDetails = customerDeviceDetails;
    }

    public void setCustomerGeneralTermsDetails(final CustomerGeneralTermsDetails customerGeneralTermsDetails) {
        this.customerGeneralTermsDetails = customerGeneralTermsDetails;
    }

    public void setCustomerPreferencesMail(final CustomerPreferencesMail customerPreferencesMail) {
        this.customerPreferencesMail = customerPreferencesMail;
    }

    public void setCustomerPreferencesPush(final CustomerPreferencesPush customerPreferencesPush) {
        this.customerPreferencesPush = customerPreferencesPush;
    }

    public void setCustomerPreferencesSms(final CustomerPreferencesSms customerPreferencesSms) {
        this.customerPreferencesSms = customerPreferencesSms;
    }

    public void setCustomerPreferrences(final CustomerPreferrences customerPreferrences) {
        this.customerPreferrences = customerPreferrences;
    }

    public void setLogin(final String login) {
        this.login = login;
    }

    public void setName(final People name) {
        this.name = name;
    }

    public void setOrigin(final String origin) {
        this.origin = origin;
    }

    public void setPassword(final String password) {
        this.password = password;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }
}
