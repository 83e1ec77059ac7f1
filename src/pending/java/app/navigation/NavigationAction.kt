/*
 * Maps an integer action id to one navigation step on a NavController, so a single class can stand
 * in for many no-argument callbacks. Most ids pop the back stack; others navigate to a fixed
 * screen, leave a graph, recompute an enabled flag or build a NavInflater, and only id 18 returns
 * something other than Unit.
 */
package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavInflater
import com.welvetor.obbeza.common.model.report.ReportType
import com.welvetor.obbeza.feature.subscription.navigation.exitSubscriptionGraph
import com.welvetor.obbeza.navigation.Graph
import com.welvetor.obbeza.navigation.Screen
import com.welvetor.obbeza.navigation.exitGraph
import com.welvetor.obbeza.navigation.popBackOrGoTo
import com.welvetor.obbeza.navigation.safePopBackStack

/**
 * actionId is fixed at construction, so each instance always takes the same branch.
 */
internal class NavigationAction(private val navController: NavController, private val actionId: Int) : Function0<Any> {
    override fun invoke(): Any {
        // Several ids run the same call, e.g. 3 through 10, 12 and 20 through 26 all call
        // safePopBackStack.
        when (actionId) {
            0 -> {
                // Ids 0 and 1 run the same call; ids 13 and 14, and 15 and 19, are likewise
                // paired.
                navController.exitSubscriptionGraph(false)
            }
            1 -> {
                navController.exitSubscriptionGraph(false)
            }
            2 -> {
                navController.navigate(Screen.Subscribe)
            }
            3 -> {
                navController.safePopBackStack()
            }
            4 -> {
                navController.safePopBackStack()
            }
            5 -> {
                navController.safePopBackStack()
            }
            6 -> {
                navController.safePopBackStack()
            }
            7 -> {
                navController.safePopBackStack()
            }
            8 -> {
                navController.safePopBackStack()
            }
            9 -> {
                navController.safePopBackStack()
            }
            10 -> {
                navController.safePopBackStack()
            }
            11 -> {
                navController.navigate(Screen.Search(false, false, true, false))
            }
            12 -> {
                navController.safePopBackStack()
            }
            13 -> {
                navController.popBackOrGoTo(Screen.Home)
            }
            14 -> {
                navController.popBackOrGoTo(Screen.Home)
            }
            15 -> {
                navController.exitGraph(Graph.ReportGraph)
            }
            16 -> {
                navController.navigate(Screen.Login)
            }
            17 -> {
                // The back-press callback is only enabled when there is more than one destination to pop.
                navController.g.isEnabled = navController.h && navController.a() > 1
            }
            18 -> {
                // Builds a new inflater bound to the controller's navigators.
                return NavInflater(navController.context, navController.navigatorProvider)
            }
            19 -> {
                navController.exitGraph(Graph.ReportGraph)
            }
            20 -> {
                navController.safePopBackStack()
            }
            21 -> {
                navController.safePopBackStack()
            }
            22 -> {
                navController.safePopBackStack()
            }
            23 -> {
                navController.safePopBackStack()
            }
            24 -> {
                navController.safePopBackStack()
            }
            25 -> {
                navController.safePopBackStack()
            }
            26 -> {
                navController.safePopBackStack()
            }
            27 -> {
                // Ids 27 and 28 open the bike number screen, differing only in the ReportType
                // passed.
                navController.navigate(Screen.BikeNumber(ReportType.DamagedBike))
            }
            28 -> {
                navController.navigate(Screen.BikeNumber(ReportType.RenraRo))
            }
            else -> {
                // Any id outside 0 to 28, including negatives, opens SellaRelStep1, so an unknown
                // id still navigates rather than failing.
                navController.navigate(Screen.SellaRelStep1)
            }
        }
        // Every branch but 18 falls through here, e.g. id 5 pops the back stack and returns Unit.
        return Unit
    }
}
