/*
 * Empty final class in the station package; it declares no fields or methods.
 */
package com.welvetor.obbeza.feature.station;

public final class StationResources {
}
