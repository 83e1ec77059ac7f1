/*
 * An empty interface declaring no methods, in the map navigation package.
 */
package com.welvetor.obbeza.views.map.navigation;

public interface NavigationInteractionListener {
}
