/*
 * Callback the host activity implements to receive the result picked from the list.
 */
package com.welvetor.obbeza.views.map.searchResult;

public interface SearchResultInteractionListener {

    void onResultSelected(Object result);

}
