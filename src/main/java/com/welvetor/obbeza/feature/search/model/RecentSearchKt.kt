/*
 * Converts a station or an address into its recent-search entry; a station keeps only its id and
 * name.
 */
@file:JvmName("RecentSearchKt")

package com.welvetor.obbeza.feature.search.model

import com.welvetor.obbeza.common.model.Address
import com.welvetor.obbeza.common.model.station.Station

internal fun Station.toRecentSearch() = RecentSearch.Station(id, name)

internal fun Address.toRecentSearch() = RecentSearch.Address(this)
