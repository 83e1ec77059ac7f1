/*
 * Empty final class in the speech package; it declares no fields or methods.
 */
package com.welvetor.obbeza.feature.speech;

public final class SpeechResources {
}
