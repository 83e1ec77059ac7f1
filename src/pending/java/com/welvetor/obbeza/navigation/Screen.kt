package com.welvetor.obbeza.navigation

import kotlinx.serialization.Serializable

/**
 * Nested classes don't extend Screen; it only groups them under one name.
 */
sealed class Screen {
    // ── Signalement vélo abandonné ────────────────────────────────────────────
    @Serializable data class RenraRoStep1(val bikeId: String)
    @Serializable data class RenraRoStep2(val bikeId: String, val address: String, val coordinates: String)
    @Serializable data class RenraRoSuccess(val bikeId: String, val address: String, val message: String)

}
