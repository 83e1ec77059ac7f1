/*
 * Builds a Ktor HttpClient on the OkHttp engine, configured by ItineraryHttpConfig from the given
 * client options.
 */
package fr.nornetor.core

import fr.nornetor.core.itinerary.clients.ClientOptions

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp

import uc.ItineraryHttpConfig

/**
 * Each call constructs a new HttpClient instance.
 */
internal fun makeItineraryClient(clientOptions: ClientOptions): HttpClient = HttpClient(OkHttp, ItineraryHttpConfig(clientOptions))
