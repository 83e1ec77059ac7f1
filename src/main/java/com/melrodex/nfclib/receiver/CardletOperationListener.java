package com.melrodex.nfclib.receiver;

import com.melrodex.nfclib.response.MelrodexError;

/**
 * Told when a background cardlet operation of the service fails.
 */
public interface CardletOperationListener {
    void onOperationFailed(CardletOperation operation, MelrodexError error);
}
