package com.welvetor.obbeza.data.network.qucit

import com.google.gson.Gson
import com.welvetor.obbeza.core.network.interceptor.BackendRedirectInterceptor
import com.welvetor.obbeza.data.network.qucit.model.GetStationsResponse
import com.welvetor.obbeza.data.network.qucit.model.RawStationOccupationPrediction
import com.welvetor.obbeza.feature.forecast.BuildConfig
import com.welvetor.obbeza.feature.forecast.service.api.interceptor.ForecastAuthenticationInterceptor
import io.reactivex.Single
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/**
 * Station occupations of the availability-forecast service at one horizon ("in-30-minutes",
 * "in-60-minutes"): the service, base URL and credentials of the current forecast client
 * (ForecastAuthenticationInterceptor), redirected by obbeza.backendUrl like the app's other
 * clients. That service names no app key, so the caller's key is not sent.
 */
class QucitAPI {

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder().apply {
            BackendRedirectInterceptor.fromSystemProperty()?.let { addInterceptor(it) }
            addInterceptor(ForecastAuthenticationInterceptor())
        }.build()
    }

    fun getStations(appKey: String, horizon: String): Single<GetStationsResponse> =
        Single.fromCallable {
            val url = BuildConfig.BASE_URL.toHttpUrl().newBuilder()
                .addPathSegments("stations/occupations")
                .addQueryParameter("horizon", horizon)
                .build()
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("Forecast service answered ${response.code}")
                val stations = Gson().fromJson(response.body!!.string(), Array<RawStationOccupationPrediction>::class.java)
                GetStationsResponse(stations.toList())
            }
        }
}
