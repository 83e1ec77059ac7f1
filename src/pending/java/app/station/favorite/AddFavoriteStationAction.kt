/*
 * Wraps the add-favorite API call in a suspend lambda, so the request is sent only when the caller
 * invokes it.
 */
package app.station.favorite

import com.welvetor.obbeza.feature.station.service.favorite.FavoriteStationServiceImpl
import com.welvetor.obbeza.feature.station.service.favorite.dto.AddFavoriteStationRequest

fun FavoriteStationServiceImpl.addFavoriteStationAction(
    request: AddFavoriteStationRequest,
) = suspend { favoriteStationsApi.addFavoriteStation(request) }
