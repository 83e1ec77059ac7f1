package com.welvetor.obbeza.core.connectivity.service

import kotlinx.coroutines.flow.StateFlow

/**
 * Monitors network connectivity state and provides real-time updates to observers.
 */
interface ConnectivityService {

    /**
     * A hot [StateFlow] representing the current connectivity status.
     * - `true` means the device has an active network connection.
     * - `false` means the device is offline or has no connectivity.
     *
     * The latest connectivity state can be accessed synchronously via `.value`.
     */
    val observeConnectivity: StateFlow<Boolean>

    /**
     * Checks if there is an active network connection.
     * Delegates to [observeConnectivity.value] for real-time updates.
     *
     * @return `true` if the device is online, `false` otherwise.
     */
    fun isConnectivityAvailable(): Boolean

    /**
     * Starts monitoring network connectivity changes.
     * This method registers a network callback and updates [observeConnectivity]
     * whenever the device's connectivity state changes.
     */
    fun startMonitoring()

    /**
     * Stops monitoring network connectivity changes.
     * This method unregisters the network callback and prevents further updates.
     */
    fun stopMonitoring()
}
