package com.melrodex.nfclib.response;

import java.util.List;

/**
 * The response APDUs of a synchronous exchange, or the error that prevented it.
 */
public class ApduResponse {
    public final List<byte[]> apdus;
    public final MelrodexError melrodexError;

    public ApduResponse(List<byte[]> apdus) {
        this.apdus = apdus;
        this.melrodexError = null;
    }

    public ApduResponse(MelrodexError melrodexError) {
        this.apdus = null;
        this.melrodexError = melrodexError;
    }
}
