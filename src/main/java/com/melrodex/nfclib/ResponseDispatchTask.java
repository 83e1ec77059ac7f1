/*
 * Turns an integer result code into a typed response and delivers it to a callback, with the
 * decoding chosen by type. Type 0 is an instance status with an error fallback, 1 is an MMI
 * authentication result, 2 is an error, and any other type is a send-form response.
 */
package com.melrodex.nfclib;

import android.util.Log;

import com.melrodex.nfclib.response.MmiAuthenticationResponse;
import com.melrodex.nfclib.response.SendFormResponse;
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus;
import com.melrodex.nfclib.response.MelrodexError;

public final class ResponseDispatchTask implements Runnable {
    public final int type;
    public final int code;
    public final Callback callback;

    /**
     * Always type 2: the code is decoded as a MelrodexError and reported as a failure.
     */
    public ResponseDispatchTask(Callback callback, int code) {
        this.type = 2;
        this.callback = callback;
        this.code = code;
    }

    public ResponseDispatchTask(int code, Callback callback, int type) {
        this.type = type;
        this.code = code;
        this.callback = callback;
    }

    @Override
    public void run() {
        switch (type) {
            case 0: {
                int c = code;
                ServiceNfcInstanceStatus resp = ServiceNfcInstanceStatus.fromCode(c);
                Callback callback = this.callback;
                // A code that is not a known status is logged and then decoded as a MelrodexError.
                if (resp != null) {
                    callback.onSuccess(resp);
                } else {
                    Log.e("Melrodex", "INSTALL FAILED WITH CODE " + c);
                    callback.onFailure(MelrodexError.fromCode(c));
                }
                break;
            }
            case 1: {
                // Unlike type 0, an unknown code here is not decoded as an error; it always
                // reports INTERNAL_ERROR.
                MmiAuthenticationResponse response = MmiAuthenticationResponse.fromCode(code);
                Callback callback = this.callback;
                if (response != null) {
                    callback.onSuccess(response);
                    break;
                }
                else {
                    callback.onFailure(MelrodexError.INTERNAL_ERROR);
                    break;
                }
            }
            case 2: {
                // This branch has no success path; every code ends in onFailure.
                MelrodexError error = MelrodexError.fromCode(code);
                callback.onFailure(error);
                break;
            }
            default: {
                // Whatever fromCode returns goes straight to onSuccess.
                SendFormResponse response = SendFormResponse.fromCode(code);
                callback.onSuccess(response);
                break;
            }
        }
    }
}
