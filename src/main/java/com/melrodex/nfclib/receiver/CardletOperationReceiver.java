/*
 * Turns an operation-failed broadcast into a call to the listener, with the operation and the
 * error decoded from the intent's extras. setCardletOperationListener swaps the listener, and
 * while it is null every broadcast is dropped.
 */
package com.melrodex.nfclib.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melrodex.nfclib.response.MelrodexError;

/**
 * Receives the agent's operation broadcasts (and the library's own failure broadcasts) and hands
 * failures to the listener.
 */
public class CardletOperationReceiver extends BroadcastReceiver {
    private CardletOperationListener listener;
    private final String seId;

    public CardletOperationReceiver(Context context, CardletOperationListener listener, String seId) {
        this.listener = listener;
        this.seId = seId;
    }

    public void setCardletOperationListener(CardletOperationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!"com.melrodex.nfcagent.ACTION_OPERATION_FAILED".equals(intent.getAction()) || listener == null) {
            return;
        }
        String operation = intent.getStringExtra("com.melrodex.nfcagent.EXTRA_CARDLET_OPERATION");
        // A missing error extra reads as UNKNOWN_ERROR's code, 128, and MelrodexError.fromCode
        // maps any code outside 100 to 139 to UNKNOWN_ERROR as well, so the listener never gets a
        // null error.
        int errorCode = intent.getIntExtra("com.melrodex.nfcagent.EXTRA_ERROR", MelrodexError.UNKNOWN_ERROR.getCode());
        listener.onOperationFailed(
                operation != null ? CardletOperation.valueOf(operation) : null,
                MelrodexError.fromCode(errorCode));
    }
}
