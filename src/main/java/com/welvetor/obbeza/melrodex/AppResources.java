/*
 * Declares an empty final class with no members.
 */
package com.welvetor.obbeza.melrodex;

public final class AppResources {
}
