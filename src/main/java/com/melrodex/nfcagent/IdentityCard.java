package com.melrodex.nfcagent;

/**
 * The agent's identity: the signature of its signing certificate.
 */
public class IdentityCard {
    private final String signature;

    public IdentityCard(String signature) {
        this.signature = signature;
    }

    public String getSignature() {
        return signature;
    }
}
