/*
 * Holds a customer's preferred card support, NFC usage and language, plus four contact-consent
 * flags covering SMS and email, two for partners and two not. All values are strings stored and
 * returned as given; the consent flags stay "yes"/"no" text without conversion to boolean, unlike
 * CustomerPreferencesSms. clone returns a shallow copy.
 */
package fr.jalterix.corelibrary.data.user;

import java.util.Locale;

/**
 * Customer preferences on sms and mail contact.
 */
public class CustomerPreferrences implements Cloneable{

    /**
     * Card support and NFC usage start empty rather than null.
     */
    private String preferredCardSupport = "";
    private String preferredUsageNFC = "";
    /**
     * Captured once from the default locale's toString form, e.g. "fr_FR", when the object is
     * created; later locale changes do not update it.
     */
    private String preferredLanguage = Locale.getDefault().toString();

    /**
     * Obbeza contact is allowed by default and partner contact is not. The values are "yes"/"no"
     * text returned as is.
     */
    private String allowObbezaSmsContact = "yes";
    private String allowObbezaMailContact = "yes";
    private String allowPartnersSmsContact = "no";
    private String allowPartnersEmailContact = "no";

    @Override
    public Object clone() {
        Object clone = null;
        try {
            clone = super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace(System.err);
        }
        return clone;
    }

    public String getAllowPartnersEmailContact() {
        return allowPartnersEmailContact;
    }

    public String getAllowPartnersSmsContact() {
        return allowPartnersSmsContact;
    }

    public String getAllowObbezaMailContact() {
        return allowObbezaMailContact;
    }

    public String getAllowObbezaSmsContact() {
        return allowObbezaSmsContact;
    }

    public String getPreferredCardSupport() {
        if(preferredCardSupport == null)
            return null;
        return preferredCardSupport;
    }

    public String getPreferredLanguage() {
        return preferredLanguage;
    }

    public String getPreferredUsageNFC() {
        return preferredUsageNFC;
    }

    /**
     * No setter checks its argument, so null or text outside "yes"/"no" is kept and handed back by
     * the matching getter.
     */
    public void setAllowPartnersEmailContact(String allowPartnersEmailContact) {
        this.allowPartnersEmailContact = allowPartnersEmailContact;
    }

    public void setAllowPartnersSmsContact(String allowPartnersSmsContact) {
        this.allowPartnersSmsContact = allowPartnersSmsContact;
    }

    public void setAllowObbezaMailContact(String allowObbezaMailContact) {
        this.allowObbezaMailContact = allowObbezaMailContact;
    }

    public void setAllowObbezaSmsContact(String allowObbezaSmsContact) {
        this.allowObbezaSmsContact = allowObbezaSmsContact;
    }

    public void setPreferredCardSupport(String preferredCardSupport) {
        this.preferredCardSupport = preferredCardSupport;
    }

    public void setPreferredLanguage(String preferredLanguage) {
        this.preferredLanguage = preferredLanguage;
    }

    public void setPreferredUsageNFC(String preferredUsageNFC) {
        this.preferredUsageNFC = preferredUsageNFC;
    }
}
