/*
 * Declares an empty final class that holds no fields or methods.
 */
package com.welvetor.obbeza.feature.gps;

public final class GpsResources {
}
