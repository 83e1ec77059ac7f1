/*
 * Holds a set of configuration values, each a private field behind a plain getter and setter with
 * no checks, conversion or derived logic. No constructor fills anything, so booleans read false,
 * longs 0 and strings null until their setter runs. Whoever builds the object must call every
 * setter whose value later code reads.
 */
package fr.jalterix.corelibrary.utils;

public class DeviceConfiguration {

    /**
     * Read through isForceLock rather than a get-prefixed getter; false unless set.
     */
    private boolean forceLock;
    /**
     * Kept as a string; Version.compare in this package compares such dotted strings segment by
     * segment as integers.
     */
    private String minimalVersion;
    private String blog;
    private String action;
    private String useObbeza;
    private String pspId;

    /**
     * Start and end are stored separately with no unit fixed here; nothing checks that start comes
     * before end.
     */
    private long datePromoStart;
    private long datePromoEnd;
    private String offerPromoCode;
    /**
     * French and English texts are held apart, and the caller picks one by language.
     */
    private String offerPromoDescriptionFR;
    private String offerPromoDescriptionEN;
    /**
     * Defaults to false, like forceLock, when no setter runs.
     */
    private boolean upgradeOnly;


    public void setForceLock(boolean forceLock) {
        this.forceLock = forceLock;
    }

    public void setMinimalVersion(String minimalVersion) {
        this.minimalVersion = minimalVersion;
    }

    public void setBlog(String blog) {
        this.blog = blog;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setUseObbeza(String useObbeza) {
        this.useObbeza = useObbeza;
    }

    public boolean isForceLock() {
        return forceLock;
    }

    public String getMinimalVersion() {
        return minimalVersion;
    }

    public String getBlog() {
        return blog;
    }

    public String getAction() {
        return action;
    }

    public String getUseObbeza() {
        return useObbeza;
    }

    public long getDatePromoStart() {
        return datePromoStart;
    }

    public void setDatePromoStart(long datePromoStart) {
        this.datePromoStart = datePromoStart;
    }

    public long getDatePromoEnd() {
        return datePromoEnd;
    }

    public void setDatePromoEnd(long datePromoEnd) {
        this.datePromoEnd = datePromoEnd;
    }

    public String getOfferPromoCode() {
        return offerPromoCode;
    }

    public void setOfferPromoCode(String offerPromoCode) {
        this.offerPromoCode = offerPromoCode;
    }

    public String getOfferPromoDescriptionFR() {
        return offerPromoDescriptionFR;
    }

    public void setOfferPromoDescriptionFR(String offerPromoDescriptionFR) {
        this.offerPromoDescriptionFR = offerPromoDescriptionFR;
    }

    public String getOfferPromoDescriptionEN() {
        return offerPromoDescriptionEN;
    }

    public void setOfferPromoDescriptionEN(String offerPromoDescriptionEN) {
        this.offerPromoDescriptionEN = offerPromoDescriptionEN;
    }

    public boolean isUpgradeOnly() {
        return upgradeOnly;
    }

    public void setUpgradeOnly(final boolean upgradeOnly) {
        this.upgradeOnly = upgradeOnly;
    }

    public String getPspId() {
        return pspId;
    }

    public void setPspId(final String pspId) {
        this.pspId = pspId;
    }
}
