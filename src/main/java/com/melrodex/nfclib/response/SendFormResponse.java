package com.melrodex.nfclib.response;

public enum SendFormResponse {
    FAILURE,
    SUCCESS;

    /**
     * A non-zero code means the agent accepted the form.
     */
    public static SendFormResponse fromCode(int code) {
        return code != 0 ? SUCCESS : FAILURE;
    }
}
