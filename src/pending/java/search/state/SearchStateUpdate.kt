/*
 * Holds two function objects that each build a new state from an old one. One replaces the
 * addresses and stations of a search state, and the other stores a pair as a one-shot event on a
 * dashboard state.
 */
package search.state

import com.welvetor.obbeza.core.common.util.SingleDataEvent
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.DashboardState
import com.welvetor.obbeza.feature.search.presentation.SearchState

class SearchStateUpdate(
    private val first: Any?,
    private val second: Any?,
) : (SearchState) -> SearchState {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(searchState: SearchState): SearchState {
        // At runtime these casts check only that each value is a List, not its element type. The
        // copy keeps every other field of the search state.
        val result = searchState.copy(
            addresses = first as List<Nothing>,
            stations = second as List<Nothing>,
        )
        return result
    }
}

class DashboardStateUpdate(
    private val pair: Pair<*, *>,
) : (DashboardState) -> DashboardState {
    override fun invoke(dashboardState: DashboardState): DashboardState {
        // Wrapping the pair in SingleDataEvent puts it on the state as a one-shot event.
        return dashboardState.copy(event = SingleDataEvent(pair))
    }
}
