/*
 * An empty final class that declares no fields, constants or methods.
 */
package com.welvetor.obbeza.feature.forceupdate;

public final class ForceUpdateFeatureIds {
}
