/*
 * Declares a final class with no fields, constructors or methods.
 */
package com.welvetor.obbeza.feature.resetpassword;

public final class AppResources {
}
