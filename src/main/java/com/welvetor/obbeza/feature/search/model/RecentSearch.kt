/*
 * A recent-search entry is either an address or a station, with a rule for spotting repeats.
 */
package com.welvetor.obbeza.feature.search.model

sealed class RecentSearch {
    data class Address(val address: com.welvetor.obbeza.common.model.Address) :
        RecentSearch()

    data class Station(
        val id: String,
        val name: String
    ) : RecentSearch()

    /**
     * Stations match on id alone and ignore the name; an Address never matches a Station.
     */
    fun isSameSearch(search: RecentSearch): Boolean = when (this) {
        is Address -> search is Address && this.address == search.address
        is Station -> search is Station && this.id == search.id
    }
}
