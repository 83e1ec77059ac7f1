/*
 * Holds one customer's record as a tree of nested detail objects, each nested part starting as a
 * fresh empty instance so its getter returns an object until a setter stores another value.
 * Getters and setters hand out and store the live references, so changes made through a returned
 * part show up in this User. clone() produces an independent copy: it takes Object's shallow copy,
 * then swaps in a clone of every nested part and a new list of cloned bonus entries, so editing
 * the copy leaves the source untouched.
 */
package fr.jalterix.corelibrary.data.user;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements Cloneable so that super.clone() in clone() is permitted instead of throwing
 * CloneNotSupportedException.
 */
public class User implements Cloneable {
    /**
     * Stays null until setCustomerInternalCode is called; clone() copies the reference, which is
     * enough because String is immutable.
     */
    private String customerInternalCode;
    /**
     * Kept as plain text; nothing here parses it or checks its format.
     */
    private String createdDate;
    /**
     * Every new User starts with this fixed literal; setOrigin overrides it and clone() carries
     * the current value over.
     */
    private String origin = "MOBA";

    // User data
    private CustomerIndicators customerIndicators = new CustomerIndicators();
    private CustomerControls customerControls = new CustomerControls();
    private CustomerDetails customerDetails = new CustomerDetails();
    private CustomerDeviceDetails customerDeviceDetails = new CustomerDeviceDetails();
    /**
     * Starts empty rather than null so clone() can iterate it directly; with no setter, callers
     * change it through the list returned by getCustomerBonusDetails.
     */
    private List<CustomerBonusDetail> customerBonusDetails = new ArrayList<>();

    // Preferences
    private CustomerPreferrences customerPreferrences = new CustomerPreferrences();
    private CustomerPreferencesMail customerPreferencesMail = new CustomerPreferencesMail();
    private CustomerPreferencesSms customerPreferencesSms = new CustomerPreferencesSms();
    private CustomerPreferencesPush customerPreferencesPush = new CustomerPreferencesPush();
    private CustomerGeneralTermsDetails customerGeneralTermsDetails = new CustomerGeneralTermsDetails();

    /**
     * For the clone
     * @return the clone
     */
    @Override
    public Object clone(){
        // Stays null if the shallow copy below fails, and that null is then what the method
        // returns.
        User o = null;
        try{
            // Object.clone copies every field by reference; the lines after it replace each
            // mutable nested part with its own clone.
            o = (User)super.clone();
            o.customerIndicators = (CustomerIndicators) this.customerIndicators.clone();
            o.customerControls = (CustomerControls) this.customerControls.clone();
            o.customerDetails = (CustomerDetails) this.customerDetails.clone();
            o.customerDeviceDetails = (CustomerDeviceDetails) this.customerDeviceDetails.clone();
            o.customerGeneralTermsDetails = (CustomerGeneralTermsDetails) this.customerGeneralTermsDetails.clone();
            o.customerPreferencesMail = (CustomerPreferencesMail) this.customerPreferencesMail.clone();
            o.customerPreferencesPush = (CustomerPreferencesPush) this.customerPreferencesPush.clone();
            o.customerPreferencesSms = (CustomerPreferencesSms) this.customerPreferencesSms.clone();
            // A fresh list is needed because the shallow copy shares the same ArrayList, so adding
            // or removing bonuses on the copy would otherwise change the source too.
            o.customerBonusDetails = new ArrayList<>();
            for(CustomerBonusDetail bonus : customerBonusDetails){
                // Each entry is cloned as well, so the copy shares neither the list nor its
                // elements; order is kept because the source list is walked front to back.
                o.customerBonusDetails.add((CustomerBonusDetail) bonus.clone());
            }
            // If the source has no preferences object, the copy keeps the null it already got from
            // the shallow copy.
            if(this.customerPreferrences != null) {
                o.customerPreferrences = (CustomerPreferrences) this.customerPreferrences.clone();
            }
        } catch(CloneNotSupportedException cnse) {
            // The failure is only printed to standard error and not rethrown, so the caller
            // receives whatever o holds, which is null when super.clone() failed.
            cnse.printStackTrace(System.err);
        }
        return o;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    /**
     * Returns the live list, not a copy, so additions and removals by the caller change this User.
     */
    public List<CustomerBonusDetail> getCustomerBonusDetails() {
        return customerBonusDetails;
    }

    public CustomerControls getCustomerControls() {
        return customerControls;
    }

    public CustomerDetails getCustomerDetails() {
        return customerDetails;
    }

    public CustomerDeviceDetails getCustomerDeviceDetails() {
        return customerDeviceDetails;
    }

    public CustomerGeneralTermsDetails getCustomerGeneralTermsDetails() {
        return customerGeneralTermsDetails;
    }

    public CustomerIndicators getCustomerIndicators() {
        return customerIndicators;
    }

    public String getCustomerInternalCode() {
        return customerInternalCode;
    }

    public CustomerPreferencesMail getCustomerPreferencesMail() {
        return customerPreferencesMail;
    }

    public CustomerPreferencesPush getCustomerPreferencesPush() {
        return customerPreferencesPush;
    }

    public CustomerPreferencesSms getCustomerPreferencesSms() {
        return customerPreferencesSms;
    }

    /**
     * Can be null after setCustomerPreferrences(null); clone() tolerates that case.
     */
    public CustomerPreferrences getCustomerPreferrences() {
        return customerPreferrences;
    }

    public String getOrigin() {
        return origin;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setCustomerControls(CustomerControls customerControls) {
        this.customerControls = customerControls;
    }

    public void setCustomerDetails(CustomerDetails customerDetails) {
        this.customerDetails = customerDetails;
    }

    public void setCustomerDeviceDetails(CustomerDeviceDetails customerDeviceDetails) {
        this.customerDeviceDetails = customerDeviceDetails;
    }

    public void setCustomerGeneralTermsDetails(CustomerGeneralTermsDetails customerGeneralTermsDetails) {
        this.customerGeneralTermsDetails = customerGeneralTermsDetails;
    }

    public void setCustomerIndicators(CustomerIndicators customerIndicators) {
        this.customerIndicators = customerIndicators;
    }

    public void setCustomerInternalCode(String customerInternalCode) {
        this.customerInternalCode = customerInternalCode;
    }

    public void setCustomerPreferencesMail(CustomerPreferencesMail customerPreferencesMail) {
        this.customerPreferencesMail = customerPreferencesMail;
    }

    public void setCustomerPreferencesPush(CustomerPreferencesPush customerPreferencesPush) {
        this.customerPreferencesPush = customerPreferencesPush;
    }

    public void setCustomerPreferencesSms(CustomerPreferencesSms customerPreferencesSms) {
        this.customerPreferencesSms = customerPreferencesSms;
    }

    public void setCustomerPreferrences(CustomerPreferrences customerPreferrences) {
        this.customerPreferrences = customerPreferrences;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }
}
