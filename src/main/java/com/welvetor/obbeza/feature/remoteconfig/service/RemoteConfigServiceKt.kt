/*
 * Maps each mode to a minimum fetch interval in seconds: DEV 0, PROD 7200 (two hours), DEFAULT
 * 43200 (twelve hours).
 */
@file:JvmName("RemoteConfigServiceKt")

package com.welvetor.obbeza.feature.remoteconfig.service

fun RemoteConfigMode.fetchInterval(): Long {
    return when (this) {
        RemoteConfigMode.DEV -> 0L
        RemoteConfigMode.PROD -> 2 * 60 * 60L
        RemoteConfigMode.DEFAULT -> 12 * 60 * 60L
    }
}
