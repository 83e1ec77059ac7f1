/*
 * Turns each failure of an operation that yields a list of service instances into one of eight
 * category hooks that a subclass must implement. Callers then handle groups of errors instead of
 * single MelrodexError values. onSuccess stays abstract and receives the list itself.
 */
package com.melrodex.nfclib;

import android.util.Log;

import com.melrodex.nfclib.response.MelrodexError;

import java.util.List;

public abstract class ServiceManagerCallback extends Callback<List<MelrodexServiceInstance>> {

    @Override
    public void onFailure(MelrodexError error) {
        // Each error reaches exactly one hook. A null error throws NullPointerException in the
        // enum switch before any hook runs.
        switch (error) {
            case NFC_AGENT_NOT_INSTALLED:
            case NFC_AGENT_BAD_VERSION:
                onAgentMissing(error);
                break;

            // Three connectivity codes, GSM_NOT_CONNECTED among them, go to onConnectivityIssue
            // with the code passed along, so the subclass can still tell them apart.
            case DATA_NOT_CONNECTED:
            case NETWORK_ERROR:
            case GSM_NOT_CONNECTED:
                onConnectivityIssue(error);
                break;

            case NFC_NOT_ENABLED:
                onNfcNotEnabled();
                break;

            // Eligibility errors
            case ANDROID_VERSION_INCOMPATIBLE:
            // These eligibility codes and NO_SE_FOUND all go to onDeviceNotCompatible, the same
            // hook the default branch uses.
            case ELIGIBILITY_ERROR:
            case ELIGIBILITY_ERROR_DEVICE_CAPABILITY:
            case ELIGIBILITY_ROOTED_DEVICE:
            case ELIGIBILITY_ERROR_BLACK_LISTED:
            case ELIGIBILITY_ERROR_INCOMPATIBLE_SE:
            case ELIGIBILITY_ERROR_OPEN_MOBILE_API_UNSUPPORTED:
            case ELIGIBILITY_ERROR_SE_CAPABILITY:
            case ELIGIBILITY_ERROR_MOBILE_SUBSCRIPTION:
            case ELIGIBILITY_ERROR_NFC_UNAVAILABLE:
            case ELIGIBILITY_ERROR_OTHER_REASONS:
            case NO_SE_FOUND:
                onDeviceNotCompatible(error);
                break;

            // Only this code leads to onServiceInstallable, and that hook gets no error argument.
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

            // Server, reader, session, transmit and channel errors all go to onTemporaryFailure,
            // with the code kept.
            case INTERNAL_ERROR:
            case SERVER_ERROR:
            case PF_INTERNAL_SERVER_ERROR:
            case UNKNOWN_ERROR:
            case PF_NFC_BUSY:
            case NO_READER_AVAILABLE:
            case ANOTHER_SESSION_IN_PROGRESS:
            case TRANSMIT_ERROR:
            case OPEN_CHANNEL_ERROR:
                onTemporaryFailure(error);
                break;

            // MISSING_PERMISSION is the only code routed to onMissingPermission, which takes no
            // argument.
            case MISSING_PERMISSION:
                onMissingPermission();
                break;

            // Any error not listed is logged and handled as device not compatible, so new
            // MelrodexError values land here until they are mapped.
            default:
                // Logs under the tag "Melrodex" before falling back to the device-not-compatible
                // hook.
                Log.e("Melrodex", "Unknown error: " + error);
                onDeviceNotCompatible(error);
        }
    }

    @Override
    public abstract void onSuccess(List<MelrodexServiceInstance> result);

    public abstract void onAgentMissing(MelrodexError error);

    public abstract void onConnectivityIssue(MelrodexError error);

    public abstract void onNfcNotEnabled();


    public abstract void onDeviceNotCompatible(MelrodexError error);

    public abstract void onServiceInstallable();

    public abstract void onMmiMisconfigured(MelrodexError error);

    public abstract void onTemporaryFailure(MelrodexError error);

    public abstract void onMissingPermission();
}
