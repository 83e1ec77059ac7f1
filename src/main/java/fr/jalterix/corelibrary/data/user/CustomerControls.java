/*
 * Holds a customer's account flags (validation tags for email, phone, certificate status, identity
 * document and bank document, plus temporary-password, forced-password and automatic renewal
 * flags) and an optional number of days for credit card validation. The boolean fields default to
 * false and the day count to null. The two string constants are the "yes"/"no" encoding that
 * CustomerDetails uses for its own renewal setting, while this class keeps the flag as a boolean.
 */
package fr.jalterix.corelibrary.data.user;

public class CustomerControls implements Cloneable {

    /**
     * CustomerDetails compares its stored text against this value, so any text other than exactly
     * "yes" reads back there as false.
     */
    public static final String AUTOMATIC_SUBSCRIPTION_RENEWAL_ENABLED = "yes";
    public static final String AUTOMATIC_SUBSCRIPTION_RENEWAL_DISABLED = "no";

    private boolean emailValidationTag;
    private boolean phoneValidationTag;
    private boolean certificatStatusValidationTag;
    private boolean identityDocValidationTag;
    private boolean bankDocValidationTag;
    private boolean temporaryPasswordTag;
    private boolean automaticSubscriptionRenewal;
    private boolean forcePasswordTag;

    /**
     * Boxed so it can hold null, its starting value; unboxing the getter's result into an int
     * throws NullPointerException while it is unset.
     */
    private Integer crediCardValidationDays = null;

    @Override
    public Object clone() {
        Object clone = null;
        try {
            // A shallow copy is fully independent because every field is a primitive or an
            // immutable Integer.
            clone = super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace(System.err);
        }

        return clone;
    }

    public boolean getAutomaticSubscriptionRenewal() {
        return automaticSubscriptionRenewal;
    }

    public boolean getBankDocValidationTag() {
        return bankDocValidationTag;
    }

    public boolean getCertificatStatusValidationTag() {
        return certificatStatusValidationTag;
    }

    public Integer getCrediCardValidationDays() {
        return crediCardValidationDays;
    }

    public boolean getEmailValidationTag() {
        return emailValidationTag;
    }

    public boolean getForcePasswordTag() {
        return forcePasswordTag;
    }

    public boolean getIdentityDocValidationTag() {
        return identityDocValidationTag;
    }

    public boolean getPhoneValidationTag() {
        return phoneValidationTag;
    }

    public boolean getTemporaryPasswordTag() {
        return temporaryPasswordTag;
    }

    public void setAutomaticSubscriptionRenewal(boolean automaticSubscriptionRenewal) {
        this.automaticSubscriptionRenewal = automaticSubscriptionRenewal;
    }

    public void setBankDocValidationTag(boolean bankDocValidationTag) {
        this.bankDocValidationTag = bankDocValidationTag;
    }

    public void setCertificatStatusValidationTag(boolean certificatStatusValidationTag) {
        this.certificatStatusValidationTag = certificatStatusValidationTag;
    }

    public void setCrediCardValidationDays(Integer crediCardValidationDays) {
        this.crediCardValidationDays = crediCardValidationDays;
    }

    public void setEmailValidationTag(boolean emailValidationTag) {
        this.emailValidationTag = emailValidationTag;
    }

    public void setForcePasswordTag(boolean forcePasswordTag) {
        this.forcePasswordTag = forcePasswordTag;
    }

    public void setIdentityDocValidationTag(boolean identityDocValidationTag) {
        this.identityDocValidationTag = identityDocValidationTag;
    }

    public void setPhoneValidationTag(boolean phoneValidationTag) {
        this.phoneValidationTag = phoneValidationTag;
    }

    public void setTemporaryPasswordTag(boolean temporaryPasswordTag) {
        this.temporaryPasswordTag = temporaryPasswordTag;
    }
}
