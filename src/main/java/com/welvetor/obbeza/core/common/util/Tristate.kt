package com.welvetor.obbeza.core.common.util

/**
 * Represents a three-state value.
 * Used to indicate presence, absence, or uncertainty.
 */
enum class Tristate {
    YES,     // Present.
    NO,      // Not present.
    /**
     * Lets callers tell an undetermined value apart from a definite NO.
     */
    UNKNOWN  // Unknown or not specified.
}
