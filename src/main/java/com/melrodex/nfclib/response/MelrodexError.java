/*
 * Enumerates the library's errors, each with a fixed int code. getCode and fromCode convert
 * between a constant and the int the agent reports, as CardletOperationReceiver does with its
 * error extra.
 */
package com.melrodex.nfclib.response;

/**
 * Errors reported by the Melrodex library and its NFC agent. The agent reports them by code; a
 * code that matches no error reads as {@link #UNKNOWN_ERROR}. Codes of failed eligibility checks
 * are shared with {@link EligibilityCode}.
 */
public enum MelrodexError {
    /**
     * Codes run consecutively from 100 here to 139 at AID_NOT_AUTHORIZED, one per constant, so no
     * code is shared and fromCode matches at most one constant.
     */
    PF_SERVICE_NFC_INSTANCE_UNAVAILABLE(100),
    ANDROID_VERSION_INCOMPATIBLE(101),
    ELIGIBILITY_ERROR(102),
    ELIGIBILITY_ERROR_BLACK_LISTED(103),
    ELIGIBILITY_ERROR_DEVICE_CAPABILITY(104),
    ELIGIBILITY_ERROR_INCOMPATIBLE_SE(105),
    ELIGIBILITY_ERROR_OPEN_MOBILE_API_UNSUPPORTED(106),
    ELIGIBILITY_ERROR_OTHER_REASONS(107),
    NO_SE_FOUND(108),
    ELIGIBILITY_ERROR_NFC_UNAVAILABLE(109),
    ELIGIBILITY_ERROR_MOBILE_SUBSCRIPTION(110),
    ELIGIBILITY_ERROR_SE_CAPABILITY(111),
    ELIGIBILITY_ROOTED_DEVICE(112),
    DATA_NOT_CONNECTED(113),
    NETWORK_ERROR(114),
    GSM_NOT_CONNECTED(115),
    MISSING_PERMISSION(116),
    NFC_NOT_ENABLED(117),
    NFC_AGENT_NOT_INSTALLED(118),
    NFC_AGENT_BAD_VERSION(119),
    NFC_AGENT_NOT_BOUND(120),
    ANOTHER_SESSION_IN_PROGRESS(121),
    NO_READER_AVAILABLE(122),
    TRANSMIT_ERROR(123),
    OPEN_CHANNEL_ERROR(124),
    PF_NFC_BUSY(125),
    INTERNAL_ERROR(126),
    SERVER_ERROR(127),
    /**
     * 128 also stands in for a missing error extra in CardletOperationReceiver, so a reported 128,
     * an unmatched code and a missing code all reach the listener as this same value.
     */
    UNKNOWN_ERROR(128),
    PF_INTERNAL_SERVER_ERROR(129),
    SERVICE_NFC_INSTANCE_STATUS_INCORRECT(130),
    PF_MMI_UNAVAILABLE(131),
    PF_SERVICE_NFC_UNAVAILABLE(132),
    PF_SERVICE_NFC_DEACTIVATED(133),
    PF_MMI_DEACTIVATED(134),
    PF_BAD_SIGNATURE(135),
    MMI_UNAUTHORIZED(136),
    PF_BAD_CERTIFICATE(137),
    PF_ACTION_NOT_AUTHORIZED(138),
    AID_NOT_AUTHORIZED(139);

    private final int code;

    MelrodexError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * A linear search over values(), which builds a fresh array on each call. For example,
     * fromCode(133) returns PF_SERVICE_NFC_DEACTIVATED, while fromCode(0) returns UNKNOWN_ERROR.
     */
    public static MelrodexError fromCode(int code) {
        for (MelrodexError error : values()) {
            if (error.code == code) {
                return error;
            }
        }
        return UNKNOWN_ERROR;
    }
}
