/*
 * A lookup table from EligibilityCode ordinals to switch case numbers: DEACTIVATED_SERVICE maps to
 * 1, OTHER_REASONS to 2, and every other code stays 0.
 */
package com.melrodex.nfclib;

import com.melrodex.nfclib.response.EligibilityCode;

public abstract class EligibilityCodeSwitchMap {
    public static final int[] $SwitchMap$com$melrodex$nfclib$response$EligibilityCode = new int[EligibilityCode.values().length];

    static {
        // NoSuchFieldError is caught so that a missing constant leaves its slot at 0 instead of
        // breaking class initialisation.
        try {
            $SwitchMap$com$melrodex$nfclib$response$EligibilityCode[EligibilityCode.DEACTIVATED_SERVICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$melrodex$nfclib$response$EligibilityCode[EligibilityCode.OTHER_REASONS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
