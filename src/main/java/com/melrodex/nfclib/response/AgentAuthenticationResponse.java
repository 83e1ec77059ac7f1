/*
 * Two-valued outcome of the agent authentication; it carries no codes.
 */
package com.melrodex.nfclib.response;

public enum AgentAuthenticationResponse {
    AUTHENTICATED,
    UNAUTHENTICATED
}
