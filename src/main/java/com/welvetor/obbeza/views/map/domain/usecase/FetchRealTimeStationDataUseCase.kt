/*
 * Asks the web-service library for the stations inside the visible map bounds and returns the
 * Disposable from that call. On success it flags stations whose code is in the saved favorites,
 * then passes them to onSuccess. On error it records a generic exception to Crashlytics and passes
 * the same exception to onFailure.
 */
package com.welvetor.obbeza.views.map.domain.usecase

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.welvetor.obbeza.core.data.DataManager
import com.welvetor.obbeza.core.data.WSManager

import fr.jalterix.corelibrary.data.station.Station
import fr.jalterix.corelibrary.utils.AppError
import fr.jalterix.wslibrary.core.webService.ApiListener

import io.reactivex.disposables.Disposable

class FetchRealTimeStationDataUseCase {

    /**
     * The bounds are passed as north-east latitude, north-east longitude, south-west latitude,
     * south-west longitude.
     */
    fun execute(bounds: LatLngBounds, callback: OnGetStationsCallback): Disposable {
        return WSManager.getWsLib().getStations(
            bounds.northEast.latitude,
            bounds.northEast.longitude,
            bounds.southWest.latitude,
            bounds.southWest.longitude,
            object : ApiListener.OnGetStationsListener {
                override fun onGetStations(onGetStationsListener: ApiListener.OnGetStationsListener?, arrayList: ArrayList<Station>?) {
                    callback.onSuccess(markFavorites(arrayList))
                }
                override fun onGetException(onGetExceptionListener: ApiListener.OnGetExceptionListener?, appError: AppError?, isInvalidToken: Boolean) {
                    // The reported exception has a fixed message and carries none of the details
                    // in appError.
                    val exception = java.lang.Exception("Cannot retrieve stations")
                    FirebaseCrashlytics.getInstance().recordException(exception)
                    callback.onFailure(exception)
                }
            })
    }

    private fun markFavorites(stations: ArrayList<Station>?): List<Station> {
        // If DataManager or its favorites list is null, no station is flagged. Stations are
        // changed in place and only ever set to true, and a null station list becomes an empty
        // list.
        val favorites = DataManager.getInstance()?.favStationList.orEmpty()
        stations?.forEach { station ->
            if (favorites.contains(station.code)) station.isFavorite = true
        }
        return stations.orEmpty()
    }

    interface OnGetStationsCallback {
        fun onSuccess(stations: List<Station>)
        fun onFailure(throwable: Throwable)
    }
}
