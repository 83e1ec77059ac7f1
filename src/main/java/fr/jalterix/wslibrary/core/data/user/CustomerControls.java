/*
 * Holds a customer's control flags as Gson-exposed strings and hands them to callers as booleans.
 * Each getter returns true only when its stored string equals "yes" exactly, so null, "no" or any
 * other text reads as false. Each setter writes back "yes" or "no". The renewal flag goes through
 * the two public constants, which hold the same strings the other flags use as literals, and is
 * exchanged under a JSON key that differs from its field name.
 */
package fr.jalterix.wslibrary.core.data.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A class which represents a customerControl detail.<br>
 *
 * It contains the State of the different Validation, which "yes" or "no"
 *
 */
public class CustomerControls implements Cloneable {

    /**
     * Only the enabled value is tested when reading. Any stored text other than "yes" is therefore
     * treated like the disabled value.
     */
    public static final String AUTOMATIC_SUBSCRIPTION_RENEWAL_ENABLED = "yes";
    public static final String AUTOMATIC_SUBSCRIPTION_RENEWAL_DISABLED = "no";

    /**
     * Gson maps this field to the key automaticRenewSubscriptionTag, so renaming the Java field
     * leaves the wire format unchanged.
     */
    @Expose
    @SerializedName("automaticRenewSubscriptionTag")
    private String automaticSubscriptionRenewal;

    @Expose
    private String bankDocValidationTag;

    @Expose
    private String certificatStatusValidationTag;

    @Expose
    private String emailValidationTag;

    @Expose
    private String forcePasswordTag;

    @Expose
    private String identityDocValidationTag;

    @Expose
    private String phoneValidationTag;

    @Expose
    private String temporaryPasswordTag;

    /**
     * Leaves every tag null, which each getter reports as false until a setter or deserialization
     * stores a value.
     */
    public CustomerControls() {
    }

    @Override
    public Object clone() {
        CustomerControls clone;

        try {
            // Object.clone copies each field reference. All fields are immutable Strings and the
            // setters replace them, so the copy and the original change independently.
            clone = (CustomerControls) super.clone();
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

    public boolean getAutomaticSubscriptionRenewal() {
        // The null check comes first, so an absent tag yields false instead of a
        // NullPointerException. The comparison is case-sensitive, so "YES" also yields false.
        return automaticSubscriptionRenewal != null && automaticSubscriptionRenewal.equals(AUTOMATIC_SUBSCRIPTION_RENEWAL_ENABLED);
    }

    public boolean getBankDocValidationTag() {
        return bankDocValidationTag != null && bankDocValidationTag.equals("yes");
    }

    public boolean getCertificatStatusValidationTag() {
        return certificatStatusValidationTag != null && certificatStatusValidationTag.equals("yes");
    }

    public boolean getEmailValidationTag() {
        return emailValidationTag != null && emailValidationTag.equals("yes");
    }

    public boolean getForcePasswordTag() {
        return forcePasswordTag != null && forcePasswordTag.equals("yes");
    }

    public boolean getIdentityDocValidationTag() {
        return identityDocValidationTag != null && identityDocValidationTag.equals("yes");
    }

    public boolean getPhoneValidationTag() {
        return phoneValidationTag != null && phoneValidationTag.equals("yes");
    }

    public boolean getTemporaryPasswordTag() {
        return temporaryPasswordTag != null && temporaryPasswordTag.equals("yes");
    }

    /*
     * Setters
     */

    public void setAutomaticSubscriptionRenewal(boolean isEnabled) {
        automaticSubscriptionRenewal = isEnabled ? AUTOMATIC_SUBSCRIPTION_RENEWAL_ENABLED : AUTOMATIC_SUBSCRIPTION_RENEWAL_DISABLED;
    }

    public void setBankDocValidationTag(boolean bankDocValidationTag) {
        this.bankDocValidationTag = bankDocValidationTag ? "yes" : "no";
    }

    public void setCertificatStatusValidationTag(boolean certificatStatusValidationTag) {
        this.certificatStatusValidationTag = certificatStatusValidationTag ? "yes" : "no";
    }

    public void setEmailValidationTag(boolean emailValidationTag) {
        this.emailValidationTag = emailValidationTag ? "yes" : "no";
    }

    public void setForcePasswordTag(boolean forcePasswordTag) {
        this.forcePasswordTag = forcePasswordTag ? "yes" : "no";
    }

    public void setIdentityDocValidationTag(boolean identityDocValidationTag) {
        this.identityDocValidationTag = identityDocValidationTag ? "yes" : "no";
    }

    public void setPhoneValidationTag(boolean phoneValidationTag) {
        this.phoneValidationTag = phoneValidationTag ? "yes" : "no";
    }

    public void setTemporaryPasswordTag(boolean temporaryPasswordTag) {
        this.temporaryPasswordTag = temporaryPasswordTag ? "yes" : "no";
    }

}
