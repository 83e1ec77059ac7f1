/*
 * Whether the NFC service is activated; it carries no codes.
 */
package com.melrodex.nfclib.response;

public enum ServiceNfcStatus {
    ACTIVATED,
    DEACTIVATED
}
