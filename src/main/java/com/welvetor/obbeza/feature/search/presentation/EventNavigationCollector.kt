/*
 * Turns each search view-model event into navigation: the chosen result is stored for the previous
 * screen under a fixed key, an address as a parcelable and a station as its id string, and then
 * the search screen is popped.
 */
package com.welvetor.obbeza.feature.search.presentation

import androidx.navigation.NavController
import com.welvetor.obbeza.navigation.safePopBackStack
import com.welvetor.obbeza.navigation.setParcelable
import com.welvetor.obbeza.navigation.setString

class EventNavigationCollector(private val navController: NavController) {
    suspend operator fun invoke(event: SearchViewModel.Event) {
        when (event) {
            is SearchViewModel.Event.OnAddressSelected -> {
                setParcelable(
                    navController,
                    "found_address_key",
                    event.address,
                )
                // The result is written before popping, so it is already stored when the screen is
                // left.
                safePopBackStack(navController)
            }
            is SearchViewModel.Event.OnStationSelected -> {
                setString(
                    navController,
                    "found_station_id_key",
                    event.stationId,
                )
                safePopBackStack(navController)
            }
        }
    }
}
