/*
 * Builds functions that transform state. Each instance holds a list and an action code. When
 * invoked with a state object, it returns a copy of that state with the list placed in the field
 * the code selects. Codes 0 to 7 each expect one specific state type.
 */
package app.compose.callbacks

class StateUpdater(
    private val values: List<Any>,
    private val actionType: Int,
) : (Any?) -> Any? {
    /**
     * The argument is cast to the type the code expects, so passing a different state type throws
     * ClassCastException, and a null argument fails the cast too.
     */
    override fun invoke(p: Any?): Any {
        // Any code outside 0 to 7 returns a Boolean instead of a state: whether the argument is in
        // the list. For example, code 9 with a list holding p returns true.
        return when (actionType) {
            0 -> (p as com.welvetor.obbeza.feature.favoritestation.presentation.FavoriteStationsState).copy(favoriteStations = values)
            1 -> (p as com.welvetor.obbeza.feature.home.home.presentation.HomeState).copy(stations = values)
            2 -> (p as com.welvetor.obbeza.feature.home.home.presentation.HomeState).copy(stationsEvent = com.welvetor.obbeza.core.common.util.SingleDataEvent(values))
            3 -> (p as com.welvetor.obbeza.feature.trip.presentation.trip.TripState).copy(trips = values)
            // This is a positional copy: the list goes into the first parameter, and the next
            // three parameters are all set to false.
            4 -> (p as com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.station.StationBottomSheetState).copy(values, false, false, false)
            // Codes 5 and 6 differ only in the destination wrapped in the SingleDataEvent: code 5
            // uses STEP1 and code 6 uses SUCCESS.
            5 -> (p as com.welvetor.obbeza.feature.report.damagedbike.presentation.step3.DamagedBikeStep3State).copy(goToPage = com.welvetor.obbeza.core.common.util.SingleDataEvent(com.welvetor.obbeza.feature.report.damagedbike.presentation.step3.DamagedBikeStep3State.Destination.STEP1), items = values)
            6 -> (p as com.welvetor.obbeza.feature.report.damagedbike.presentation.step3.DamagedBikeStep3State).copy(goToPage = com.welvetor.obbeza.core.common.util.SingleDataEvent(com.welvetor.obbeza.feature.report.damagedbike.presentation.step3.DamagedBikeStep3State.Destination.SUCCESS), items = values)
            7 -> (p as com.welvetor.obbeza.feature.search.presentation.SearchState).copy(items = values)
            else -> values.contains(p)
        }
    }
}
