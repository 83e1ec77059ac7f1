package com.melrodex.nfclib.response;

public enum MmiAuthenticationResponse {
    MMI_AUTHORIZED(0),
    MMI_UNAUTHORIZED(1);

    private final int code;

    MmiAuthenticationResponse(int code) {
        this.code = code;
    }

    /**
     * @return the response with this code, or null when the code is not a response.
     */
    public static MmiAuthenticationResponse fromCode(int code) {
        for (MmiAuthenticationResponse response : values()) {
            if (response.code == code) {
                return response;
            }
        }
        return null;
    }
}
