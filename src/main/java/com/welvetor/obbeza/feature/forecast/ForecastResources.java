/*
 * Declares an empty final class with no members or behavior.
 */
package com.welvetor.obbeza.feature.forecast;

public final class ForecastResources {
}
