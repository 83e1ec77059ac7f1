/*
 * Holds a customer's account data as exchanged in JSON: creation date, internal code, origin,
 * indicators, controls, details, device, bonuses, general terms and the preference blocks. The
 * constructor and field initializers create every nested block and an empty bonus list, and clone
 * depends on that. clone rebuilds each block and each bonus entry through their own clone methods,
 * so the copy can be changed without affecting the original. Setters store the given references
 * directly.
 */
package fr.jalterix.wslibrary.core.data.user;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class UserData implements Cloneable {

    /**
     * Kept as the raw string received, with no date parsing.
     */
    @Expose
    private String createdDate;

    @Expose
    private CustomerIndicators customerIndicators;

    @Expose
    private CustomerControls customerControls;

    @Expose
    private CustomerDetails customerDetails;

    @Expose
    private CustomerDeviceDetails customerDeviceDetails;

    /**
     * No setter exists for this list. Callers add or remove entries through the list that
     * getCustomerBonusDetails returns, and those changes apply to this object.
     */
    @Expose
    private List<CustomerBonusDetail> customerBonusDetails = new ArrayList<>();

    @Expose
    private CustomerPreferrences customerPreferrences = new CustomerPreferrences();

    @Expose
    private CustomerGeneralTermsDetails customerGeneralTermsDetails;

    @Expose
    private CustomerPreferencesMail customerPreferencesMail;

    @Expose
    private CustomerPreferencesSms customerPreferencesSms;

    @Expose
    private CustomerPreferencesPush customerPreferencesPush;

    @Expose
    private String customerInternalCode;

    /**
     * Defaults to "MOBA". This class offers a getter but no setter, so it changes only through
     * deserialization.
     */
    @Expose
    private String origin = "MOBA";

    /**
     * After construction, every reference field is non-null except createdDate and
     * customerInternalCode. This makes the clone method work on a freshly built instance.
     */
    public UserData() {

        customerIndicators = new CustomerIndicators();
        customerControls = new CustomerControls();
        customerDetails = new CustomerDetails();
        customerDeviceDetails = new CustomerDeviceDetails();
        customerGeneralTermsDetails = new CustomerGeneralTermsDetails();
        customerPreferencesMail = new CustomerPreferencesMail();
        customerPreferencesPush = new CustomerPreferencesPush();
        customerPreferencesSms = new CustomerPreferencesSms();
    }

    /**
     * super.clone gives a field-by-field copy first. The steps below then swap the shared mutable
     * parts for fresh copies.
     */
    @Override
    public Object clone() {

        Object o = null;

        try {
            o = super.clone();
        }
        catch (CloneNotSupportedException e) {
            e.printStackTrace(System.err);
        }

        // The eight blocks are cloned without null checks, so any of them set to null through a
        // setter makes clone throw NullPointerException. Only customerPreferrences is tested
        // below.
        if (o != null) {

            UserData uData = (UserData) o;
            uData.customerIndicators = (CustomerIndicators) this.customerIndicators.clone();
            uData.customerControls = (CustomerControls) this.customerControls.clone();
            uData.customerDetails = (CustomerDetails) this.customerDetails.clone();
            uData.customerDeviceDetails = (CustomerDeviceDetails) this.customerDeviceDetails.clone();
            uData.customerGeneralTermsDetails = (CustomerGeneralTermsDetails) this.customerGeneralTermsDetails.clone();
            uData.customerPreferencesMail = (CustomerPreferencesMail) this.customerPreferencesMail.clone();
            uData.customerPreferencesPush = (CustomerPreferencesPush) this.customerPreferencesPush.clone();
            uData.customerPreferencesSms = (CustomerPreferencesSms) this.customerPreferencesSms.clone();

            // A new list replaces the reference copied by super.clone; otherwise both objects
            // would share one list, and adding a bonus to the copy would add it to the original.
            // Each entry is cloned too: an original with two bonuses yields a copy holding a new
            // list of two new CustomerBonusDetail objects with the same String values.
            uData.customerBonusDetails = new ArrayList<>();

            for (CustomerBonusDetail cBD : this.customerBonusDetails) {
                uData.customerBonusDetails.add((CustomerBonusDetail) cBD.clone());
            }

            // When the original holds null here, the copy keeps the null that super.clone copied.
            if (this.customerPreferrences != null) {
                uData.customerPreferrences = (CustomerPreferrences) this.customerPreferrences.clone();
            }
        }

        return o;
    }

    public String getCreatedDate() {
        return this.createdDate;
    }

    /**
     * Returns the live list, not a copy; see the note on the field.
     */
    public List<CustomerBonusDetail> getCustomerBonusDetails() {
        return this.customerBonusDetails;
    }

    public CustomerControls getCustomerControls() {
        return this.customerControls;
    }

    public CustomerDetails getCustomerDetails() {
        return this.customerDetails;
    }

    public CustomerDeviceDetails getCustomerDeviceDetails() {
        return this.customerDeviceDetails;
    }

    public CustomerGeneralTermsDetails getCustomerGeneralTermsDetails() {
        return this.customerGeneralTermsDetails;
    }

    public CustomerIndicators getCustomerIndicators() {
        return this.customerIndicators;
    }

    public String getCustomerInternalCode() {
        return this.customerInternalCode;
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
        return customerPreferrences;
    }

    public String getOrigin() {
        return this.origin;
    }

    public void setCreatedDate(final String createdDate) {
        this.createdDate = createdDate;
    }

    public void setCustomerControls(final CustomerControls customerControls) {
        this.customerControls = customerControls;
    }

    public void setCustomerDetails(final CustomerDetails customerDetails) {
        this.customerDetails = customerDetails;
    }

    public void setCustomerDeviceDetails(final CustomerDeviceDetails customerDeviceDetails) {
        this.customerDeviceDetails = customerDeviceDetails;
    }

    public void setCustomerGeneralTermsDetails(final CustomerGeneralTermsDetails customerGeneralTermsDetails) {
        this.customerGeneralTermsDetails = customerGeneralTermsDetails;
    }

    public void setCustomerIndicators(final CustomerIndicators customerIndicators) {
        this.customerIndicators = customerIndicators;
    }

    public void setCustomerInternalCode(final String customerInternalCode) {
        this.customerInternalCode = customerInternalCode;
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

    /**
     * One bonus entry with its type, update date and value, all kept as received strings and not
     * parsed here.
     */
    public static class CustomerBonusDetail implements Cloneable {

        @Expose
        private String bonusType;

        @Expose
        private String bonusUpdatedDate;

        @Expose
        private String bonusValue;

        /**
         * A field-by-field copy suffices because every field is a String. UserData.clone calls
         * this for each entry of its bonus list.
         */
        @Override
        public Object clone() {

            Object o = null;

            try {
                o = super.clone();
            }
            catch (CloneNotSupportedException e) {
                e.printStackTrace(System.err);
            }

            return o;
        }

        public String getBonusType() {
            return this.bonusType;
        }

        public String getBonusUpdatedDate() {
            return this.bonusUpdatedDate;
        }

        public String getBonusValue() {
            return this.bonusValue;
        }

        public void setBonusType(final String bonusType) {
            this.bonusType = bonusType;
        }

        public void setBonusUpdatedDate(final String bonusUpdatedDate) {
            this.bonusUpdatedDate = bonusUpdatedDate;
        }

        public void setBonusValue(final String bonusValue) {
            this.bonusValue = bonusValue;
        }
    }
}
