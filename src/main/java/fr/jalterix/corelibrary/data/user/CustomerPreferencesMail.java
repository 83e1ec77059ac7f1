/*
 * Holds one text flag for each kind of customer email: end of usage, subscription confirmation,
 * card purchase, payment vouchers, several subscription end and expiration notices, bank card
 * expiration, login change, password return, migration validation, service information, marketing,
 * subscription upgrade and four SEPA payment-method events. Every flag is stored and returned
 * exactly as given, with no conversion to boolean and no check of its content, unlike
 * CustomerPreferencesSms, which maps its flags to "yes"/"no". The nineteen fields each pair with
 * one getter and one setter and share no state with one another.
 */
package fr.jalterix.corelibrary.data.user;

/**
 * Customer preferences on receiving mail or not.
 */
public class CustomerPreferencesMail implements Cloneable {

    /**
     * Each field starts as an empty string, so a getter returns "" rather than null until its
     * setter runs; a setter given null stores null.
     */
    private String allowMailEndOfUsage = "";
    private String allowMailSubscriptionConfirmation = "";
    private String allowMailPurchaseCardObbeza = "";
    private String allowMailPaymentVoucherSubscribers = "";
    private String allowMailBeforeEndSubscriptionJ1 = "";
    private String allowMailAfterEndSubscriptionJ1 = "";
    private String allowMailExpirationSubscriptionJ7 = "";
    private String allowMailExpirationSubscriptionJ45 = "";
    private String allowMailExpirationBankCard = "";
    private String allowMailChangeLogin = "";
    private String allowMailReturnPassword = "";
    private String allowMailMigrationValidation = "";
    private String allowMailInfoService = "";
    private String allowMailMarketing = "";
    private String allowMailSubscriptionUpgrade = "";
    private String allowMailPmSepaValidated = "";
    private String allowMailPmSepaReceived = "";
    private String allowMailPmSepaModified = "";
    private String allowMailPmSepaRefused = "";

    @Override
    public Object clone() {
        Object clone = null;
        try {
            // A shallow copy is enough because the fields are immutable strings, so calling a
            // setter on the copy leaves the original unchanged.
            clone = super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace(System.err);
        }
        return clone;
    }

    /**
     * Getters return the stored text unchanged, so what counts as consent is left to the caller.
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

    /**
     * Reads allowMailReturnPassword despite the single-l spelling in its name;
     * setAlowMailReturnPassword is the matching setter, so renaming one means renaming both and
     * every caller.
     */
    public String getAlowMailReturnPassword() {
        return allowMailReturnPassword;
    }

    /**
     * Setters assign without validation or trimming; since empty text is also the starting state,
     * a flag set to "" cannot be told apart from one never set.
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
     * Writes allowMailReturnPassword; it pairs with getAlowMailReturnPassword and shares its
     * spelling.
     */
    public void setAlowMailReturnPassword(String allowMailReturnPassword) {
        this.allowMailReturnPassword = allowMailReturnPassword;
    }
}
