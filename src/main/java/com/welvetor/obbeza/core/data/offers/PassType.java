/*
 * Declares three pass kinds: Decouverte, Sejour and Unknown.
 */
package com.welvetor.obbeza.core.data.offers;

public enum PassType {
    Decouverte,
    Sejour,
    Unknown
}
