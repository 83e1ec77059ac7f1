/*
 * Picks how long fetched remote config may be reused, through fetchInterval.
 */
package com.welvetor.obbeza.feature.remoteconfig.service

enum class RemoteConfigMode {
    DEV,
    PROD,
    DEFAULT
}
