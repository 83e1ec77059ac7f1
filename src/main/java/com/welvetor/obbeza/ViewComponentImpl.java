/*
 * An empty view component type that adds no members to the ViewC base it extends.
 */
package com.welvetor.obbeza;

public final class ViewComponentImpl extends Application_HiltComponents.ViewC {
}
