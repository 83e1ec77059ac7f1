/*
 * Declares an empty final class with no fields or methods.
 */
package com.welvetor.obbeza.feature.subscription;

public final class AppResources {
}
