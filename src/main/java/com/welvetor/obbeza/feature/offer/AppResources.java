/*
 * Declares an empty final class that has no members and holds no state.
 */
package com.welvetor.obbeza.feature.offer;

public final class AppResources {
}
