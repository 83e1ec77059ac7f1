/*
 * Fetches address autocomplete suggestions for typed text from the Mapbox geocoding API and
 * reports them asynchronously through a caller-supplied callback. Every path ends in one callback
 * call: success with mapped features, or failure for a transport error, a non-2xx status, or a
 * request that could not be built.
 */
package com.welvetor.obbeza.views.tunnel.address.usecase

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mapbox.api.geocoding.v5.models.CarmenFeature
import com.mapbox.api.geocoding.v5.models.GeocodingResponse
import com.mapbox.geojson.Point
import com.welvetor.obbeza.views.home.usecase.GetMapBoxBuilderUseCase
import com.welvetor.obbeza.views.tunnel.address.data.MapBoxAddressEntity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetAddressSuggestionsUseCase {

    companion object

    /**
     * Implemented by the caller; exactly one method fires per execute call.
     */
    interface OnGetResultCallback {
        fun onSuccess(mapBoxAddresses: List<MapBoxAddressEntity>)
        fun onFailure(throwable: Throwable)
    }

    /**
     * Zip code, city and country come from the first context entry whose id contains postcode,
     * place or country; a null feature list maps to an empty list.
     */
    private fun List<CarmenFeature>?.toMapBoxAddressEntities() = this?.map {
        MapBoxAddressEntity(
                streetNumber = it.address(),
                streetName = it.text(),
                zipCode = it.context()?.find { it.id()?.contains("postcode") == true }?.text(),
                city = it.context()?.find { it.id()?.contains("place") == true }?.text(),
                country = it.context()?.find { it.id()?.contains("country") == true }?.text()
        )
    } ?: emptyList()

    fun execute(input: CharSequence, callback: OnGetResultCallback) {

        GetMapBoxBuilderUseCase().execute(
                proximityPoint = Point.fromLngLat(2.352941, 48.856273),
                withLimitBoundary = false
        )?.geocodingTypes("address")
                ?.query(input.toString())
                ?.autocomplete(true)
                ?.build()
                ?.enqueueCall(object : Callback<GeocodingResponse> {
                    override fun onFailure(call: Call<GeocodingResponse>, throwable: Throwable) {
                        callback.onFailure(throwable)
                    }

                    override fun onResponse(call: Call<GeocodingResponse>, response: Response<GeocodingResponse>) {
                        // Retrofit gives a null body for unsuccessful HTTP responses. Those reach
                        // onFailure with the HTTP status code.
                        if (!response.isSuccessful) {
                            callback.onFailure(Exception("Mapbox geocoding failed with HTTP ${response.code()}"))
                            return
                        }
                        // A successful response with no body or no features still reports success
                        // with an empty list.
                        callback.onSuccess(response.body()?.features().toMapBoxAddressEntities())
                    }
                }) ?: run {
            // Reached when any safe call in the chain yields null, so no request was sent.
            val exception = Exception("Mapbox builder is null")
            FirebaseCrashlytics.getInstance().recordException(exception)
            callback.onFailure(exception)
        }
    }
}
