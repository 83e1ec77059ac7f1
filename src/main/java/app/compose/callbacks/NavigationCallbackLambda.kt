/*
 * Sends one navigation callback value to a destination picked by the integer kind fixed at
 * construction. Each branch casts the argument to the type it expects, so a kind paired with the
 * wrong argument throws ClassCastException when invoked.
 */
package app.compose.callbacks

import androidx.navigation.NavController
import com.welvetor.obbeza.common.model.cgau.CgauType
import com.welvetor.obbeza.common.model.station.Station
import com.welvetor.obbeza.common.model.trip.Trip
import com.welvetor.obbeza.common.model.tutorial.TipType
import com.welvetor.obbeza.common.model.tutorial.TutorialType
import com.welvetor.obbeza.navigation.Graph
import com.welvetor.obbeza.navigation.Screen
import com.welvetor.obbeza.navigation.exitGraph
import com.welvetor.obbeza.navigation.safePopBackStack
import com.welvetor.obbeza.navigation.setString
import com.welvetor.obbeza.navigation.model.toNav

class NavigationCallbackLambda(private val navController: NavController, private val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 takes a Station: its id is written under a fixed key before the back
                // stack is popped.
                setString(navController, "found_station_id_key", (it as Station).id)
                navController.safePopBackStack()
            }

            1 -> navController.navigate(Screen.Cgau(it as CgauType))

            2 -> {
                // Kind 2 takes a String id and calls exitGraph for the trip graph before
                // navigating to the first damaged-bike step.
                navController.exitGraph(Graph.TripGraph)
                navController.navigate(Screen.DamagedBikeStep1(it as String))
            }

            // Kind 3 and every kind outside 0..5, negatives included, navigate to trip detail with
            // the Trip converted through toNav.
            3 -> navController.navigate(Screen.TripDetail((it as Trip).toNav()))

            4 -> navController.navigate(Screen.Tip(it as TipType))

            5 -> navController.navigate(Screen.Tutorial(it as TutorialType))

            else -> navController.navigate(Screen.TripDetail((it as Trip).toNav()))
        }
    }
}
