/*
 * Splits each failure of a tag operation into seven category hooks that a subclass implements, and
 * leaves onSuccess abstract to receive the WayTag. It sorts errors like ServiceManagerCallback but
 * has no missing-permission hook and lists fewer codes. As a result, codes such as
 * GSM_NOT_CONNECTED, MISSING_PERMISSION, NO_READER_AVAILABLE and TRANSMIT_ERROR fall to the
 * default branch and end up in onDeviceNotCompatible.
 */
package com.melrodex.nfclib;

import android.util.Log;

import androidx.annotation.NonNull;

import com.melrodex.nfclib.response.MelrodexError;

public abstract class WayTagManagerCallback extends Callback<WayTag> {

    /**
     * {@inheritDoc}
     */
    @Override
    public void onFailure(MelrodexError error) {

        // A null error throws NullPointerException in the enum switch before any hook runs.
        switch (error) {
            case NFC_AGENT_NOT_INSTALLED:
            case NFC_AGENT_BAD_VERSION:
                onAgentMissing(error);
                break;

            // Only these two codes count as connectivity issues here.
            case DATA_NOT_CONNECTED:
            case NETWORK_ERROR:
                onConnectivityIssue(error);
                break;

            case NFC_NOT_ENABLED:
                onNfcNotEnabled();
                break;

            // Eligibility errors
            case ANDROID_VERSION_INCOMPATIBLE:
            // ELIGIBILITY_ERROR_OPEN_MOBILE_API_UNSUPPORTED and
            // ELIGIBILITY_ERROR_MOBILE_SUBSCRIPTION are not listed. They still reach the same hook
            // through the default branch, with an extra log line.
            case ELIGIBILITY_ERROR:
            case ELIGIBILITY_ERROR_DEVICE_CAPABILITY:
            case ELIGIBILITY_ROOTED_DEVICE:
            case ELIGIBILITY_ERROR_BLACK_LISTED:
            case ELIGIBILITY_ERROR_INCOMPATIBLE_SE:
            case ELIGIBILITY_ERROR_SE_CAPABILITY:
            case ELIGIBILITY_ERROR_NFC_UNAVAILABLE:
            case ELIGIBILITY_ERROR_OTHER_REASONS:
            case NO_SE_FOUND:
                onDeviceNotCompatible(error);
                break;

            case PF_SERVICE_NFC_INSTANCE_UNAVAILABLE:
                onServiceInstallable();
                break;

            case MMI_UNAUTHORIZED:
            case PF_MMI_UNAVAILABLE:
            case PF_MMI_DEACTIVATED:
            case PF_SERVICE_NFC_DEACTIVATED:
            case PF_SERVICE_NFC_UNAVAILABLE:
            case SERVICE_NFC_INSTANCE_STATUS_INCORRECT:
            case PF_BAD_CERTIFICATE:
            case PF_BAD_SIGNATURE:
            case PF_ACTION_NOT_AUTHORIZED:
            case AID_NOT_AUTHORIZED:
                onMmiMisconfigured(error);
                break;

            // ANOTHER_SESSION_IN_PROGRESS, OPEN_CHANNEL_ERROR and the other session and channel
            // codes are absent, so they are not treated as temporary here.
            case INTERNAL_ERROR:
            case SERVER_ERROR:
            case PF_INTERNAL_SERVER_ERROR:
            case UNKNOWN_ERROR:
            case PF_NFC_BUSY:
                onTemporaryFailure(error);
                break;

            default:
                // Every unlisted code is logged under the tag "Melrodex" and then reported as
                // device not compatible.
                Log.e("Melrodex", "Unknown error: " + error);
                onDeviceNotCompatible(error);
        }
    }

    /**
     * Called by {@link WayTagManagerCallback#onFailure(MelrodexError)} with
     * {@link MelrodexError#PF_SERVICE_NFC_INSTANCE_UNAVAILABLE}, when the service can be installed.
     */
    public abstract void onServiceInstallable();

    /**
     * Called by {@link WayTagManagerCallback#onFailure(MelrodexError)} for transient errors; the
     * operation may be repeated.
     */
    public abstract void onTemporaryFailure(MelrodexError error);

    public abstract void onMmiMisconfigured(MelrodexError error);

    public abstract void onDeviceNotCompatible(MelrodexError error);

    public abstract void onNfcNotEnabled();

    public abstract void onConnectivityIssue(MelrodexError error);

    public abstract void onAgentMissing(MelrodexError error);

    /**
     * Called when a tag could be provided.
     */
    @Override
    public abstract void onSuccess(@NonNull WayTag wayTag);

}
