/*
 * Declares no methods; the fragment registers itself with the view model through it.
 */
package com.welvetor.obbeza.views.map.searchResult;

public interface SearchResultNavigator {

}
