/*
 * Declares an empty final class that has no fields, methods or state.
 */
package com.welvetor.obbeza.common.model;

public final class ModelResources {}
