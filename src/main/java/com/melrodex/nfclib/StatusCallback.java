/*
 * Adapts an agent reply into the result the caller expects, by mode. Mode 0 reports success as
 * Boolean true whatever the reply. Every other mode reads the reply as a ServiceNfcInstanceStatus
 * and succeeds with null only for TERMINATED, failing with SERVICE_NFC_INSTANCE_STATUS_INCORRECT
 * otherwise. Failures always pass through unchanged, and only mode 2 forwards progress.
 */
package com.melrodex.nfclib;

import com.melrodex.nfcagent.model.SecureElement;
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus;
import com.melrodex.nfclib.response.MelrodexError;

public final class StatusCallback extends Callback {
    public final Callback delegate;
    // Selects which variant of the callback this instance behaves as.
    public final int mode;

    public StatusCallback(Callback callback, int mode) {
        this.mode = mode;
        this.delegate = callback;
    }

    @Override
    public final void onFailure(MelrodexError melrodexError) {
        switch (this.mode) {
            case 0:
                this.delegate.onFailure(melrodexError);
                return;
            case 1:
                this.delegate.onFailure(melrodexError);
                return;
            default:
                this.delegate.onFailure(melrodexError);
                return;
        }
    }

    @Override
    public void onProgress(int bitMask, String featureName, SecureElement secureElement, int bindAttempt) {
        switch (this.mode) {
            case 2:
                this.delegate.onProgress(bitMask, featureName, secureElement, bindAttempt);
                return;
            default:
                super.onProgress(bitMask, featureName, secureElement, bindAttempt);
                return;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.mode) {
            case 0:
                // The reply object is not read.
                this.delegate.onSuccess(new Boolean(true));
                return;
            case 1:
                // Modes 1 and 2 behave the same here and in onFailure; they differ only in
                // onProgress.
                if (((ServiceNfcInstanceStatus) result) == ServiceNfcInstanceStatus.TERMINATED) {
                    this.delegate.onSuccess(null);
                    return;
                } else {
                    this.delegate.onFailure(MelrodexError.SERVICE_NFC_INSTANCE_STATUS_INCORRECT);
                    return;
                }
            default:
                if (((ServiceNfcInstanceStatus) result) == ServiceNfcInstanceStatus.TERMINATED) {
                    this.delegate.onSuccess(null);
                    return;
                } else {
                    this.delegate.onFailure(MelrodexError.SERVICE_NFC_INSTANCE_STATUS_INCORRECT);
                    return;
                }
        }
    }
}
