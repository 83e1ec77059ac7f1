/*
 * Declares an empty final class; it has no fields or methods.
 */
package com.welvetor.obbeza.feature.cgau;

public final class AppResources {
}
