/*
 * Empty final class in the search package; it declares no fields or methods.
 */
package com.welvetor.obbeza.feature.search;

public final class AppResources {
}
