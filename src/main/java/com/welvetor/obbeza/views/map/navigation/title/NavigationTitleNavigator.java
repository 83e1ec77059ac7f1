/*
 * Declares no methods; the title fragment passes itself to its view model through this type.
 */
package com.welvetor.obbeza.views.map.navigation.title;

public interface NavigationTitleNavigator {
}
