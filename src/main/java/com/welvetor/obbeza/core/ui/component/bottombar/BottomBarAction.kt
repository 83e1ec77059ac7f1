/*
 * Lists the five click events the bottom bar can emit. Because the interface is sealed, a when
 * over them needs no else branch.
 */
package com.welvetor.obbeza.core.ui.component.bottombar

sealed interface BottomBarAction {
    data object OnTripsClicked : BottomBarAction
    data object OnFavoritesClicked : BottomBarAction
    data object OnTipsClicked : BottomBarAction
    data object OnReportClicked : BottomBarAction
    data object OnItineraryClicked : BottomBarAction
}
