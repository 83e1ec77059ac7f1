/*
 * User events a trip screen can send: first load, pull-to-refresh and loading the next page.
 */
package com.welvetor.obbeza.feature.trip.presentation.trip

sealed interface TripAction {
    data object OnInit : TripAction
    data object OnPullToRefresh : TripAction
    data object OnLoadMoreClicked : TripAction
}
