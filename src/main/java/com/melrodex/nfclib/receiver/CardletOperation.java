package com.melrodex.nfclib.receiver;

/**
 * Operations the agent runs on the service's cardlet in the background.
 */
public enum CardletOperation {
    INSTALL,
    DELETE,
    UPGRADE
}
