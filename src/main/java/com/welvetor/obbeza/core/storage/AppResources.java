/*
 * Declares an empty, final resource holder class for the storage package.
 */
package com.welvetor.obbeza.core.storage;

public final class AppResources {

}
