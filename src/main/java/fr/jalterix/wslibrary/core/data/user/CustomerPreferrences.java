/*
 * Carries a customer's card-support, NFC, language and contact-consent choices as strings exposed
 * to Gson through @Expose. Each field starts with a default, so a fresh instance is already
 * complete: empty strings for card and NFC, the JVM's language, and "no" for every contact
 * consent. Setters overwrite values without validation. clone gives a separate copy for callers
 * that edit preferences without touching the source object.
 */
package fr.jalterix.wslibrary.core.data.user;

import com.google.gson.annotations.Expose;

import java.util.Locale;

public class CustomerPreferrences implements Cloneable {

    /**
     * These four constants are not referenced inside this class, so nothing here forces a field to
     * hold one of them.
     */
    public static final String PREF_USE_NFC = "yes";
    public static final String PREF_NOT_USE_NFC = "no";
    public static final String PREF_CARD_OBBEZA = "obbeza";
    public static final String PREF_CARD_NAVIGO = "navigo";
    @Expose
    private String preferredCardSupport = "";

    @Expose
    private String preferredUsageNFC = "";

    /**
     * Read from the JVM default locale once, when each instance is built; under a French default
     * this gives "fr". A later change of the default locale does not alter instances that already
     * exist.
     */
    @Expose
    private String preferredLanguage = Locale.getDefault().getLanguage();

    /**
     * Obbeza contact settings.
     * Value : "yes" or "no".
     */
    @Expose
    private String allowObbezaSmsContact = "no";

    /**
     * Obbeza contact settings.
     * Value : "yes" or "no".
     */
    @Expose
    private String allowObbezaMailContact = "no";

    /**
     * Partners contact settings.
     * Value : "yes" or "no".
     */
    @Expose
    private String allowPartnersSmsContact = "no";

    /**
     * Partners contact settings.
     * Value : "yes" or "no".
     */
    @Expose
    private String allowPartnersEmailContact = "no";

    /**
     * A field-by-field copy is enough because all fields are Strings, so the copy and the original
     * share no mutable state.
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

    public String getAllowPartnersEmailContact() {
        return this.allowPartnersEmailContact;
    }

    public String getAllowPartnersSmsContact() {
        return this.allowPartnersSmsContact;
    }

    public String getAllowObbezaMailContact() {
        return this.allowObbezaMailContact;
    }

    public String getAllowObbezaSmsContact() {
        return this.allowObbezaSmsContact;
    }

    /**
     * The null test yields the field in both branches, so callers get the raw value: null, the
     * empty default or whatever was set.
     */
    public String getPreferredCardSupport() {
        return (this.preferredCardSupport == null)?null:this.preferredCardSupport;
    }

    public String getPreferredLanguage() {
        return this.preferredLanguage;
    }

    public String getPreferredUsageNFC() {
        return this.preferredUsageNFC;
    }

    public void setAllowPartnersEmailContact(final String allowPartnersEmailContact) {
        this.allowPartnersEmailContact = allowPartnersEmailContact;
    }

    public void setAllowPartnersSmsContact(final String allowPartnersSmsContact) {
        this.allowPartnersSmsContact = allowPartnersSmsContact;
    }

    public void setAllowObbezaMailContact(final String allowObbezaMailContact) {
        this.allowObbezaMailContact = allowObbezaMailContact;
    }

    public void setAllowObbezaSmsContact(final String allowObbezaSmsContact) {
        this.allowObbezaSmsContact = allowObbezaSmsContact;
    }

    /**
     * Any string is stored, null included, even one that matches neither card-support constant.
     */
    public void setPreferredCardSupport(final String preferredCardSupport) {
        this.preferredCardSupport = preferredCardSupport;
    }

    public void setPreferredLanguage(final String preferredLanguage) {
        this.preferredLanguage = preferredLanguage;
    }

    public void setPreferredUsageNFC(final String preferredUsageNFC) {
        this.preferredUsageNFC = preferredUsageNFC;
    }
}
