/*
 * Declares an empty, final resource holder class for the security package.
 */
package com.welvetor.obbeza.core.security;

public final class AppResources {
}
