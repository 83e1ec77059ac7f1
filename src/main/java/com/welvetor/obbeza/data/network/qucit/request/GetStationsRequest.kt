package com.welvetor.obbeza.data.network.qucit.request

import com.welvetor.obbeza.data.network.qucit.QucitAPIFactory
import com.welvetor.obbeza.data.network.qucit.model.GetStationsResponse

import io.reactivex.Single

class GetStationsRequest {
    /**
     * The fixed app key is sent with every request; the horizon is passed through unchanged.
     */
    fun request(horizon: String): Single<GetStationsResponse> =
        QucitAPIFactory.getQucitApi().getStations(QUCIT_APP_KEY, horizon)

    companion object {
        private const val QUCIT_APP_KEY = "17"
    }
}
