/*
 * Builds, when the class is first initialised, a table from MelrodexError ordinals to small case
 * numbers. A switch can then branch on an error through fixed integers that do not depend on the
 * enum's declaration order.
 */
package com.melrodex.nfclib;

import com.melrodex.nfclib.response.MelrodexError;

// Ordinal lookup table for switches over MelrodexError.
public abstract class ClickAction {
    /**
     * Same layout as MelrodexErrorSwitchMapFull, but eight constants have no entry here, so they
     * stay 0 and fall to default. Later numbers shift, for example NFC_AGENT_NOT_INSTALLED is 15
     * here and 19 there. Codes from one table must never be used with switches built on the other.
     */
    public static final int[] $SwitchMap$com$melrodex$nfclib$response$MelrodexError = new int[MelrodexError.values().length];

    static {
        // Each assignment has its own try, so if the loaded MelrodexError lacks one constant, only
        // that slot stays 0 and the rest are still filled.
        try {
            // Entries 1 to 6 match the numbers in MelrodexErrorSwitchMapFull, so these errors
            // share case numbers across both tables.
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.PF_SERVICE_NFC_INSTANCE_UNAVAILABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.ANDROID_VERSION_INCOMPATIBLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.ELIGIBILITY_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.ELIGIBILITY_ERROR_BLACK_LISTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.ELIGIBILITY_ERROR_DEVICE_CAPABILITY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.ELIGIBILITY_ERROR_INCOMPATIBLE_SE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // From here the numbers lag the full table by one, since that table spends 7 on
        // ELIGIBILITY_ERROR_OPEN_MOBILE_API_UNSUPPORTED; OTHER_REASONS is 7 here and 8 there.
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.ELIGIBILITY_ERROR_OTHER_REASONS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.NO_SE_FOUND.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.ELIGIBILITY_ERROR_NFC_UNAVAILABLE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        // The lag grows to two: SE_CAPABILITY is 10 here and 12 in the full table, which uses 11
        // for ELIGIBILITY_ERROR_MOBILE_SUBSCRIPTION.
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.ELIGIBILITY_ERROR_SE_CAPABILITY.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.ELIGIBILITY_ROOTED_DEVICE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.DATA_NOT_CONNECTED.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.NETWORK_ERROR.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        // The lag becomes four, because the full table places GSM_NOT_CONNECTED and
        // MISSING_PERMISSION at 16 and 17, so NFC_NOT_ENABLED is 14 here and 18 there.
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.NFC_NOT_ENABLED.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.NFC_AGENT_NOT_INSTALLED.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.NFC_AGENT_BAD_VERSION.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        // The lag reaches its final eight, because the full table spends 21 to 24 on session,
        // reader, transmit and open-channel errors; PF_NFC_BUSY is 17 here and 25 there.
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.PF_NFC_BUSY.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        // Every later entry keeps the eight-step lag, for example INTERNAL_ERROR at 18 here
        // against 26, and SERVER_ERROR at 19 against 27.
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.INTERNAL_ERROR.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.SERVER_ERROR.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.UNKNOWN_ERROR.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.PF_INTERNAL_SERVER_ERROR.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.SERVICE_NFC_INSTANCE_STATUS_INCORRECT.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.PF_MMI_UNAVAILABLE.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.PF_SERVICE_NFC_UNAVAILABLE.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.PF_SERVICE_NFC_DEACTIVATED.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.PF_MMI_DEACTIVATED.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.PF_BAD_SIGNATURE.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.MMI_UNAUTHORIZED.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.PF_BAD_CERTIFICATE.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.PF_ACTION_NOT_AUTHORIZED.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        // The highest number here is 31, so the entries run 1 to 31 with no gaps and every other
        // slot holds 0; AID_NOT_AUTHORIZED is 39 in the full table.
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.AID_NOT_AUTHORIZED.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
    }
}
