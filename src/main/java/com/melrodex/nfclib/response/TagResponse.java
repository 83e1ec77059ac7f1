package com.melrodex.nfclib.response;

/**
 * The tag content read from the agent, or the error that prevented it.
 */
public class TagResponse {
    public final byte[] data;
    public final MelrodexError melrodexError;

    public TagResponse(byte[] data) {
        this.data = data;
        this.melrodexError = null;
    }

    public TagResponse(MelrodexError melrodexError) {
        this.data = null;
        this.melrodexError = melrodexError;
    }

    public boolean isSuccessful() {
        return melrodexError == null;
    }
}
