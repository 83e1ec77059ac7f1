/*
 * A callback with two roles chosen by mode, both ending in the delegate. Mode 0 takes an
 * eligibility response for an InternalAgentServiceManager, caches it, and always fails the
 * delegate with the error that best explains why the agent can't be used. Any other mode takes an
 * APDU reply for an HceServiceInstance, derives an expiration date from its bytes, stores the date
 * on the instance and passes it on.
 */
package com.melrodex.nfclib;

import android.util.Log;

import com.melrodex.nfcagent.Apdu;
import com.melrodex.nfclib.response.EligibilityCode;
import com.melrodex.nfclib.response.EligibilityResponse;
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus;
import com.melrodex.nfclib.response.MelrodexError;
import com.melrodex.nfclib.utils.Convert;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class EligibilityOrExpiryCallback extends Callback {
    public final int mode;
    public final Object target;
    public final Callback delegate;

    public EligibilityOrExpiryCallback(Object obj, Callback callback, int i) {
        this.mode = i;
        this.target = obj;
        this.delegate = callback;
    }

    @Override
    public final void onFailure(MelrodexError melrodexError) {
        // Both modes forward the error unchanged.
        switch (this.mode) {
            case 0:
                this.delegate.onFailure(melrodexError);
                return;
            default:
                this.delegate.onFailure(melrodexError);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.mode) {
            case 0:
                EligibilityResponse eligibilityResponse = (EligibilityResponse) obj;
                InternalAgentServiceManager manager = (InternalAgentServiceManager) this.target;
                // Cached before the error is chosen, so getReasonForRequiringMelrodexAgent later
                // sees this response.
                manager.lastEligibilityResponse = eligibilityResponse;
                EligibilityCode eligibilityCode = eligibilityResponse.getEligibilityCode();
                MelrodexError melrodexError;
                // ELIGIBLE and MULTIPLE_AVAILABLE_SE are treated alike: the cause comes from the
                // manager's agent state, not from the response.
                if (eligibilityCode != EligibilityCode.ELIGIBLE
                        && eligibilityCode != EligibilityCode.MULTIPLE_AVAILABLE_SE) {
                    EligibilityCode failureCode = eligibilityResponse.getEligibilityCode();
                    switch (failureCode) {
                        // DEACTIVATED_SERVICE always gets its own error. OTHER_REASONS gets
                        // ANOTHER_SESSION_IN_PROGRESS only with a NOT_DEPLOYED status; otherwise
                        // it falls through to the generic mapping.
                        case DEACTIVATED_SERVICE:
                            melrodexError = MelrodexError.PF_SERVICE_NFC_DEACTIVATED;
                            onFailure(melrodexError);
                            return;
                        case OTHER_REASONS:
                            if (eligibilityResponse.getServiceNfcInstanceStatus() == ServiceNfcInstanceStatus.NOT_DEPLOYED) {
                                Log.e("Melrodex", "NFCAgent is busy, another operation is in progress. Do not initiate concurrent requests!");
                                melrodexError = MelrodexError.ANOTHER_SESSION_IN_PROGRESS;
                                onFailure(melrodexError);
                                return;
                            }
                            break;
                        default:
                            break;
                    }
                    // Generic path: fromCode maps the code's numeric value, and an unmapped value
                    // (UNKNOWN_ERROR) is replaced with ELIGIBILITY_ERROR.
                    melrodexError = MelrodexError.fromCode(failureCode.getCode());
                    if (melrodexError == MelrodexError.UNKNOWN_ERROR) {
                        melrodexError = MelrodexError.ELIGIBILITY_ERROR;
                    }
                } else {
                    melrodexError = manager.getAgentUnavailableCause();
                }
                onFailure(melrodexError);
                return;
            default:
                List list = (List) obj;
                HceServiceInstance serviceInstance = (HceServiceInstance) this.target;
                // Falls back to one day from now when the CSN is not available.
                Calendar instance = Calendar.getInstance();
                instance.add(Calendar.DATE, 1);
                Date time = instance.getTime();
                // Only a reply of exactly one APDU is used. A null, empty or multi-element list
                // keeps the fallback date and leaves the instance's expirationDate as it was.
                if (list != null && list.size() == 1) {
                    byte[] byteArray = ((Apdu) list.get(0)).getByteArray();
                    int flags = HceServiceInstance.NO_FLAGS;
                    long expirationTimestamp = Convert.getExpirationTimestampFromCSN(byteArray);
                    time = new Date(expirationTimestamp);
                    serviceInstance.expirationDate = time;
                }
                // The delegate gets a Date in both cases, so it cannot tell a derived date from
                // the fallback.
                this.delegate.onSuccess(time);
                return;
        }
    }
}
