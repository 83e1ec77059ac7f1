package com.welvetor.obbeza.data.network.qucit

/**
 * The older map's client of the availability-forecast service, one per process.
 */
object QucitAPIFactory {

    private val api by lazy { QucitAPI() }

    fun getQucitApi(): QucitAPI = api
}
