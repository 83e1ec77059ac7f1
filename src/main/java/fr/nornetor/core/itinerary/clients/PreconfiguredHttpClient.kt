package fr.nornetor.core.itinerary.clients

import okhttp3.OkHttpClient

/**
 * okHttpClient is var, so the instance can be swapped after creation.
 */
class PreconfiguredHttpClient(
    /**
     * The Okhttp client instance.
     */
    var okHttpClient: OkHttpClient,
)
