package com.melrodex.nfclib.listener;

import com.melrodex.nfclib.response.MelrodexError;

/**
 * State of the binding to the Melrodex NFC agent.
 */
public interface MelrodexListener {
    void onMelrodexConnected(boolean operationInProgress);

    void onMelrodexDisconnected();

    void onMelrodexError(MelrodexError melrodexError);
}
