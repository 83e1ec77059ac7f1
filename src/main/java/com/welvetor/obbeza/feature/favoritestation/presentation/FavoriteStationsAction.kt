/*
 * Events the favorite stations screen sends to FavoriteStationViewModel.onAction. The label change
 * carries nullable fields; a null id is logged and dropped there.
 */
package com.welvetor.obbeza.feature.favoritestation.presentation

sealed interface FavoriteStationsAction {
    data object OnInit: FavoriteStationsAction

    data object OnPullToRefresh: FavoriteStationsAction

    data class OnSwipeToDelete(val stationId: String): FavoriteStationsAction

    data class OnEditClicked(val stationId: String, val stationName: String): FavoriteStationsAction

    data class OnFavoriteStationLabelChanged(val stationId: String?, val label: String?): FavoriteStationsAction
}
