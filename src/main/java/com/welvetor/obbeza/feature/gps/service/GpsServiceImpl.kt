/*
 * Tracks the device position by requesting updates every 5 seconds from the fused provider, and
 * falls back to the platform GPS provider when the fused request fails. The locationClient field
 * also acts as the started flag: start does nothing while it is set, and stop removes updates from
 * both providers and then clears it, so start and stop can alternate. location begins as null. The
 * GpsLocationListener is given this instance and serves as the callback for both providers.
 */
package com.welvetor.obbeza.feature.gps.service

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import android.os.Looper

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.welvetor.obbeza.common.model.LatLng
import com.welvetor.obbeza.core.common.logger.Logger

import gps.location.GpsLocationListener

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

import usecase.IsLocationEnabled

class GpsServiceImpl
    @Inject
    constructor(
        private val locationEnabled: IsLocationEnabled,
        private val context: Context,
        internal val logger: Logger,
    ) : GpsService {
        // Non-null means a start is in effect. The failure listener also compares against it to
        // see whether its request is still the current one.
        private var locationClient: FusedLocationProviderClient? = null

        override val location = MutableStateFlow<LatLng?>(null)

        // Fused-provider callbacks run here one at a time on a single background thread; platform
        // GPS callbacks run on the main looper instead.
        private val executor: ExecutorService = Executors.newSingleThreadExecutor()

        private val locationCallback = GpsLocationListener(this)

        @SuppressLint("MissingPermission")
        override fun start() {
            locationClient?.let {
                logger.e("Location service already started, start dismissed.")
                return
            }

            // Checked before any client is stored, so a disabled location leaves locationClient
            // null and a later start can try again.
            if (!locationEnabled(context)) {
                logger.e("Location service not started because location is not enabled.")
                return
            }

            val locationClient: FusedLocationProviderClient =
                LocationServices.getFusedLocationProviderClient(context)
            this.locationClient = locationClient

            val locationRequest =
                LocationRequest
                    .Builder(
                        Priority.PRIORITY_BALANCED_POWER_ACCURACY,
                        5000L,
                    ).build()

            locationClient.requestLocationUpdates(
                locationRequest,
                executor,
                locationCallback,
            ).addOnFailureListener { exception ->
                // Without Google Play services the fused provider fails: the platform GPS provider
                // gives the fixes instead, at the same interval.
                logger.e("Fused location unavailable, platform GPS used: ${exception.message}")
                // The failure arrives asynchronously. If stop has since cleared locationClient, or
                // a new start has replaced it, falling back would register GPS updates that the
                // next stop would not remove, so only the still-current request falls back.
                if (this.locationClient === locationClient) {
                    try {
                        locationManager().requestLocationUpdates(
                            LocationManager.GPS_PROVIDER,
                            5000L,
                            0f,
                            locationCallback,
                            Looper.getMainLooper(),
                        )
                    } catch (securityException: SecurityException) {
                        // Not allowed yet: the next start, once allowed, asks again.
                        logger.e("Location not allowed: ${securityException.message}")
                        // Clearing the flag lets the next start run instead of being dismissed as
                        // already started.
                        this.locationClient = null
                    }
                }
            }
        }

        private fun locationManager(): LocationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        override fun stop() {
            // Which provider is delivering fixes is not recorded, so the listener is removed from
            // both.
            locationClient?.removeLocationUpdates(locationCallback)
            locationClient?.let { locationManager().removeUpdates(locationCallback) }
            locationClient = null
        }
    }
