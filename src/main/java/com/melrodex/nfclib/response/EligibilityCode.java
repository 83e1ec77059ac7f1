package com.melrodex.nfclib.response;

/**
 * Result of an eligibility check. The codes of the refusals are those of the matching
 * {@link MelrodexError}, so {@code MelrodexError.fromCode(code.getCode())} names the failure.
 */
public enum EligibilityCode {
    ELIGIBLE(0),
    MULTIPLE_AVAILABLE_SE(1),
    ELIGIBLE_BUT_AGENT_OUTDATED(2),
    ELIGIBLE_ON_SIM_BUT_AGENT_MISSING(3),
    ELIGIBLE_ON_SIM_MAYBE_BUT_AGENT_MISSING(4),
    ELIGIBLE_ON_SAMSUNG_ESE_BUT_AGENT_MISSING(5),
    ELIGIBLE_ON_SSE_BUT_AGENT_MISSING(6),
    BLACK_LISTED(MelrodexError.ELIGIBILITY_ERROR_BLACK_LISTED.getCode()),
    DEACTIVATED_SERVICE(MelrodexError.PF_SERVICE_NFC_DEACTIVATED.getCode()),
    OTHER_REASONS(MelrodexError.ELIGIBILITY_ERROR_OTHER_REASONS.getCode());

    private final int code;

    EligibilityCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * A code matching no value reads as {@link #OTHER_REASONS}.
     */
    public static EligibilityCode fromCode(int code) {
        for (EligibilityCode eligibilityCode : values()) {
            if (eligibilityCode.code == code) {
                return eligibilityCode;
            }
        }
        return OTHER_REASONS;
    }
}
