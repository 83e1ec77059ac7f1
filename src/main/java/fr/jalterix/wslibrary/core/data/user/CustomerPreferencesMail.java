/*
 * Holds a customer's mail preferences as Gson-exposed strings, with one getter and one setter
 * each. Unlike CustomerControls, nothing is converted: whatever string arrives from JSON or a
 * setter is stored and returned as is, and null stays null. There is no explicit constructor, so
 * every preference starts null. clone is a field copy that fully separates the copy because all
 * fields are Strings.
 */
package fr.jalterix.wslibrary.core.data.user;

import com.google.gson.annotations.Expose;

public class CustomerPreferencesMail implements Cloneable {

    @Expose
    private String allowMailAfterEndSubscriptionJ1;

    @Expose
    private String allowMailBeforeEndSubscriptionJ1;

    @Expose
    private String allowMailChangeLogin;

    @Expose
    private String allowMailEndOfUsage;

    @Expose
    private String allowMailExpirationBankCard;

    @Expose
    private String allowMailExpirationSubscriptionJ45;

    @Expose
    private String allowMailExpirationSubscriptionJ7;

    @Expose
    private String allowMailInfoService;

    /**
     * Each preference is a separate field. No method ties two of them together, so they can hold
     * different values.
     */
    @Expose
    private String allowMailMarketing;

    @Expose
    private String allowMailMigrationValidation;

    @Expose
    private String allowMailPaymentVoucherSubscribers;

    /**
     * The four PmSepa preferences are independent keys, and each must be set through its own
     * setter.
     */
    @Expose
    private String allowMailPmSepaModified;

    @Expose
    private String allowMailPmSepaReceived;

    @Expose
    private String allowMailPmSepaRefused;

    @Expose
    private String allowMailPmSepaValidated;

    @Expose
    private String allowMailPurchaseCardObbeza;

    @Expose
    private String allowMailSubscriptionConfirmation;

    @Expose
    private String allowMailSubscriptionUpgrade;

    /**
     * Spelled with a single l in both the field and its accessors. Because the key comes from the
     * field name, changing the spelling here would change the JSON key exchanged with the server.
     */
    @Expose
    private String alowMailReturnPassword;

    @Override
    public Object clone() {
        CustomerPreferencesMail clone;
        try {
            // Object.clone copies every preference reference. Strings are immutable, so a later
            // setter call on either object does not affect the other.
            clone = (CustomerPreferencesMail) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace(System.err);
            clone = null;
        }

        return clone;
    }

    /**
     * Returns the raw stored string, possibly null, without mapping it to a boolean.
     */
    public String getAllowMailAfterEndSubscriptionJ1() {
        return allowMailAfterEndSubscriptionJ1;
    }

    public String getAllowMailBeforeEndSubscriptionJ1() {
        return allowMailBeforeEndSubscriptionJ1;
    }

    public String getAllowMailChangeLogin() {
        return allowMailChangeLogin;
    }

    public String getAllowMailEndOfUsage() {
        return allowMailEndOfUsage;
    }

    public String getAllowMailExpirationBankCard() {
        return allowMailExpirationBankCard;
    }

    public String getAllowMailExpirationSubscriptionJ45() {
        return allowMailExpirationSubscriptionJ45;
    }

    public String getAllowMailExpirationSubscriptionJ7() {
        return allowMailExpirationSubscriptionJ7;
    }

    public String getAllowMailInfoService() {
        return allowMailInfoService;
    }

    public String getAllowMailMarketing() {
        return allowMailMarketing;
    }

    public String getAllowMailMigrationValidation() {
        return allowMailMigrationValidation;
    }

    public String getAllowMailPaymentVoucherSubscribers() {
        return allowMailPaymentVoucherSubscribers;
    }

    public String getAllowMailPmSepaModified() {
        return allowMailPmSepaModified;
    }

    public String getAllowMailPmSepaReceived() {
        return allowMailPmSepaReceived;
    }

    public String getAllowMailPmSepaRefused() {
        return allowMailPmSepaRefused;
    }

    public String getAllowMailPmSepaValidated() {
        return allowMailPmSepaValidated;
    }

    public String getAllowMailPurchaseCardObbeza() {
        return allowMailPurchaseCardObbeza;
    }

    public String getAllowMailSubscriptionConfirmation() {
        return allowMailSubscriptionConfirmation;
    }

    public String getAllowMailSubscriptionUpgrade() {
        return allowMailSubscriptionUpgrade;
    }

    public String getAlowMailReturnPassword() {
        return alowMailReturnPassword;
    }

    /**
     * Stores the argument unchanged, with no check against "yes", "no" or any other value.
     */
    public void setAllowMailAfterEndSubscriptionJ1(String allowMailAfterEndSubscriptionJ1) {
        this.allowMailAfterEndSubscriptionJ1 = allowMailAfterEndSubscriptionJ1;
    }

    public void setAllowMailBeforeEndSubscriptionJ1(String allowMailBeforeEndSubscriptionJ1) {
        this.allowMailBeforeEndSubscriptionJ1 = allowMailBeforeEndSubscriptionJ1;
    }

    public void setAllowMailChangeLogin(String allowMailChangeLogin) {
        this.allowMailChangeLogin = allowMailChangeLogin;
    }

    public void setAllowMailEndOfUsage(String allowMailEndOfUsage) {
        this.allowMailEndOfUsage = allowMailEndOfUsage;
    }

    public void setAllowMailExpirationBankCard(String allowMailExpirationBankCard) {
        this.allowMailExpirationBankCard = allowMailExpirationBankCard;
    }

    public void setAllowMailExpirationSubscriptionJ45(String allowMailExpirationSubscriptionJ45) {
        this.allowMailExpirationSubscriptionJ45 = allowMailExpirationSubscriptionJ45;
    }

    public void setAllowMailExpirationSubscriptionJ7(String allowMailExpirationSubscriptionJ7) {
        this.allowMailExpirationSubscriptionJ7 = allowMailExpirationSubscriptionJ7;
    }

    public void setAllowMailInfoService(String allowMailInfoService) {
        this.allowMailInfoService = allowMailInfoService;
    }

    public void setAllowMailMarketing(String allowMailMarketing) {
        this.allowMailMarketing = allowMailMarketing;
    }

    public void setAllowMailMigrationValidation(String allowMailMigrationValidation) {
        this.allowMailMigrationValidation = allowMailMigrationValidation;
    }

    public void setAllowMailPaymentVoucherSubscribers(String allowMailPaymentVoucherSubscribers) {
        this.allowMailPaymentVoucherSubscribers = allowMailPaymentVoucherSubscribers;
    }

    public void setAllowMailPmSepaModified(String allowMailPmSepaModified) {
        this.allowMailPmSepaModified = allowMailPmSepaModified;
    }

    public void setAllowMailPmSepaReceived(String allowMailPmSepaReceived) {
        this.allowMailPmSepaReceived = allowMailPmSepaReceived;
    }

    public void setAllowMailPmSepaRefused(String allowMailPmSepaRefused) {
        this.allowMailPmSepaRefused = allowMailPmSepaRefused;
    }

    public void setAllowMailPmSepaValidated(String allowMailPmSepaValidated) {
        this.allowMailPmSepaValidated = allowMailPmSepaValidated;
    }

    public void setAllowMailPurchaseCardObbeza(String allowMailPurchaseCardObbeza) {
        this.allowMailPurchaseCardObbeza = allowMailPurchaseCardObbeza;
    }

    public void setAllowMailSubscriptionConfirmation(String allowMailSubscriptionConfirmation) {
        this.allowMailSubscriptionConfirmation = allowMailSubscriptionConfirmation;
    }

    public void setAllowMailSubscriptionUpgrade(String allowMailSubscriptionUpgrade) {
        this.allowMailSubscriptionUpgrade = allowMailSubscriptionUpgrade;
    }

    /**
     * The setter mirrors the single-l field spelling, so callers must use that spelling as well.
     */
    public void setAlowMailReturnPassword(String alowMailReturnPassword) {
        this.alowMailReturnPassword = alowMailReturnPassword;
    }
}
