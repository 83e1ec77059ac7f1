/*
 * An empty final class with no fields or methods.
 */
package com.welvetor.obbeza.feature.user;

public final class AppResources {
}
