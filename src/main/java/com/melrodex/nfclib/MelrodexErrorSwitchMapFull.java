/*
 * Builds, when the class is first initialised, an array that maps each MelrodexError ordinal to a
 * fixed case number. A switch can then branch on errors by these numbers, and the lookup by
 * ordinal at run time keeps it correct if the enum is reordered. ClickAction holds a 31-entry
 * table in the same order but with shifted numbers, so a number read from one table only fits
 * switches built on that table.
 */
package com.melrodex.nfclib;

import com.melrodex.nfclib.response.MelrodexError;

// Ordinal lookup table for switches over MelrodexError.
public abstract class MelrodexErrorSwitchMapFull {
    /**
     * Indexed by MelrodexError ordinal and sized from values(), so every constant has a slot.
     * Entries hold the case numbers 1 to 39 that switches use; 0 means no case, so the switch
     * takes its default branch.
     */
    public static final int[] $SwitchMap$com$melrodex$nfclib$response$MelrodexError = new int[MelrodexError.values().length];

    static {
        // One try per constant: a constant absent from the MelrodexError loaded at run time throws
        // NoSuchFieldError, which leaves just its slot at 0, so a switch sends it to default while
        // the other entries still load.
        try {
            // Numbers 1 to 6 equal those in ClickAction's table.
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
        // This is the first entry with no counterpart in ClickAction, where the constant stays 0;
        // from here each shared constant's number is at least one higher than there.
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.ELIGIBILITY_ERROR_OPEN_MOBILE_API_UNSUPPORTED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.ELIGIBILITY_ERROR_OTHER_REASONS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.NO_SE_FOUND.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.ELIGIBILITY_ERROR_NFC_UNAVAILABLE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        // Also absent from ClickAction; ELIGIBILITY_ERROR_SE_CAPABILITY, which follows, is 12 here
        // versus 10 there.
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.ELIGIBILITY_ERROR_MOBILE_SUBSCRIPTION.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.ELIGIBILITY_ERROR_SE_CAPABILITY.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.ELIGIBILITY_ROOTED_DEVICE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.DATA_NOT_CONNECTED.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.NETWORK_ERROR.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        // GSM_NOT_CONNECTED and MISSING_PERMISSION at 16 and 17 are numbered only here, so
        // NFC_NOT_ENABLED lands on 18 instead of ClickAction's 14.
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.GSM_NOT_CONNECTED.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.MISSING_PERMISSION.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.NFC_NOT_ENABLED.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.NFC_AGENT_NOT_INSTALLED.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.NFC_AGENT_BAD_VERSION.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        // Entries 21 to 24 cover session, reader, transmit and open-channel errors that only this
        // table numbers; a switch over ClickAction's table sends them to default.
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.ANOTHER_SESSION_IN_PROGRESS.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.NO_READER_AVAILABLE.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.TRANSMIT_ERROR.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.OPEN_CHANNEL_ERROR.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        // After the block above, every shared constant sits eight above ClickAction: PF_NFC_BUSY
        // is 25 here and 17 there.
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.PF_NFC_BUSY.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            // A lookup is the array read at error.ordinal(), so for INTERNAL_ERROR it returns 26
            // and the switch takes case 26.
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.INTERNAL_ERROR.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.SERVER_ERROR.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            // UNKNOWN_ERROR is just another case number; a constant with no entry reads 0, not 28.
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.UNKNOWN_ERROR.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.PF_INTERNAL_SERVER_ERROR.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.SERVICE_NFC_INSTANCE_STATUS_INCORRECT.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.PF_MMI_UNAVAILABLE.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.PF_SERVICE_NFC_UNAVAILABLE.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.PF_SERVICE_NFC_DEACTIVATED.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.PF_MMI_DEACTIVATED.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.PF_BAD_SIGNATURE.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.MMI_UNAUTHORIZED.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.PF_BAD_CERTIFICATE.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.PF_ACTION_NOT_AUTHORIZED.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        // This is the last and highest number, 39; since 1 to 39 are each used once, no two
        // constants share a case number.
        try {
            $SwitchMap$com$melrodex$nfclib$response$MelrodexError[MelrodexError.AID_NOT_AUTHORIZED.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
    }
}
