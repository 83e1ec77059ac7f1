package com.welvetor.obbeza.core.connectivity.service

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import com.welvetor.obbeza.core.common.logger.Logger
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * ConnectivityServiceImpl is responsible for monitoring network connectivity state
 * and providing real-time updates to observers.
 */
class ConnectivityServiceImpl @Inject constructor(
    private val connectivityManager: ConnectivityManager,
    private val logger: Logger
) : ConnectivityManager.NetworkCallback(), ConnectivityService {

    // Tracks whether network monitoring is active
    private val monitoringActive = AtomicBoolean()

    // Holds the current connectivity state and allows reactive observation
    private val connectivityState = MutableStateFlow(false)

    // Networks currently reported as available by the registered callback
    private val availableNetworks = ConcurrentHashMap.newKeySet<Network>()

    /**
     * Checks if there is an active network connection.
     * Delegates to [observeConnectivity.value] for real-time updates.
     *
     * @return `true` if the device is online, `false` otherwise.
     */
    override fun isConnectivityAvailable(): Boolean {
        // Reads false until onAvailable fires after startMonitoring, and keeps its last value
        // after stopMonitoring.
        return connectivityState.value
    }

    /**
     * Called when a network becomes available.
     * Updates [connectivityState] to indicate an active connection.
     */
    override fun onAvailable(network: Network) {
        logger.d("Connectivity: onAvailable")
        availableNetworks.add(network)
        connectivityState.value = true
    }

    /**
     * Called when a network is lost.
     * Updates [connectivityState] to indicate that the device is offline when no other network remains.
     */
    override fun onLost(network: Network) {
        logger.d("Connectivity: onLost")
        availableNetworks.remove(network)
        connectivityState.value = availableNetworks.isNotEmpty()
    }

    /**
     * Called when no network is available.
     * Updates [connectivityState] to indicate an offline state.
     */
    override fun onUnavailable() {
        logger.d("Connectivity: onUnavailable")
        connectivityState.value = false
    }

    /**
     * Starts monitoring network connectivity changes.
     * Ensures that monitoring is only started once to avoid redundant registrations.
     */
    override fun startMonitoring() {
        // compareAndSet lets only the first caller register; repeated or concurrent calls while
        // monitoring is active do nothing.
        if (monitoringActive.compareAndSet(
                /* expect = */ false,
                /* update = */ true
            )
        ) {
            // Set initial connectivity state before monitoring begins
            availableNetworks.clear()
            connectivityState.value = false

            // Configure network request to listen for unrestricted internet-capable networks
            val networkRequestBuilder = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI_AWARE)

            // Add additional capabilities for Android 9+ (API 28)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // All added capabilities are required, while listed transports match if any one is
                // present; these two exclude background-only and suspended networks.
                networkRequestBuilder.addCapability(NetworkCapabilities.NET_CAPABILITY_FOREGROUND)
                networkRequestBuilder.addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED)

                // Support USB transport for Android 12+ (API 31)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // TRANSPORT_USB is only available from API 31, hence the nested version check.
                    networkRequestBuilder.addTransportType(NetworkCapabilities.TRANSPORT_USB)
                }
            }

            // Build and register the network callback to listen for connectivity updates
            val networkRequest = networkRequestBuilder.build()
            // The system also calls onAvailable for networks that already match, so the state
            // catches up right after registration.
            connectivityManager.registerNetworkCallback(networkRequest, this)
        }
    }

    /**
     * Stops monitoring network connectivity changes.
     * Ensures that monitoring is only stopped once to prevent unnecessary unregistrations.
     */
    override fun stopMonitoring() {
        // Only an active session unregisters, so calling this before startMonitoring or twice does
        // nothing, and startMonitoring can register again afterwards.
        if (monitoringActive.compareAndSet(
                /* expect = */ true,
                /* update = */ false
            )
        ) {
            // Unregister network callback to stop receiving updates
            connectivityManager.unregisterNetworkCallback(this)
        }
    }

    /**
     * A hot [StateFlow] representing the current connectivity status.
     * - `true` means the device has an active network connection.
     * - `false` means the device is offline or has no connectivity.
     *
     * The latest connectivity state can be accessed synchronously via `.value`.
     */
    override val observeConnectivity: MutableStateFlow<Boolean>
        get() = connectivityState
}
