/*
 * An empty final class with no fields or methods.
 */
package com.welvetor.obbeza.feature.upload;

public final class AppResources {
}
