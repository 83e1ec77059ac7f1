/*
 * Declares an empty final class that holds no members or state.
 */
package com.welvetor.obbeza.core.common;

public final class CommonResources {}
