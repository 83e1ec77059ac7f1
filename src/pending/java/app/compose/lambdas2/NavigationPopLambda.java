/*
 * Stores a NavController and an integer id, and exposes a no-argument Kotlin function whose invoke
 * uses the id to choose one back-navigation call on that controller. Neither field changes after
 * construction, so every invoke of an instance repeats the same action on the same controller.
 * Each branch hands the controller to a NavigationUtilKt or OfferSubscriptionGraphKt helper and
 * then returns Unit.INSTANCE, which fits callers typed as a Unit-returning Function0.
 */
package app.compose.lambdas2;

import androidx.navigation.NavController;

import com.welvetor.obbeza.feature.invoice.presentation.regularize.RegularizeInvoiceScreenKt;
import com.welvetor.obbeza.feature.subscription.navigation.OfferSubscriptionGraphKt;
import com.welvetor.obbeza.feature.tutorial.tuto.presentation.TutorialScreenKt;
import com.welvetor.obbeza.navigation.Graph;
import com.welvetor.obbeza.navigation.NavigationUtilKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Lambda that navigates with the NavController: pops the back stack or exits a graph
public final class NavigationPopLambda implements Function0 {
    /**
     * Selects the branch in invoke. Ids 1 to 7, 9 to 11, 13 to 17, 19 to 21, 24 to 28 and every
     * unlisted value end in the same single pop, so only 0, 8, 12, 18, 22 and 23 behave
     * differently.
     */
    public final int classId;
    /**
     * Fixed at construction; every case acts on this controller.
     */
    public final NavController navController;

    /**
     * The controller comes first and the id second. The id is not range-checked, because the
     * default branch of invoke turns any int into a plain pop.
     */
    public NavigationPopLambda(NavController navController, int classId) {
        this.classId = classId;
        this.navController = navController;
    }

    /**
     * Most ids pop once. 8, 12 and 18 exit a named graph, 22 and 23 exit the subscription graph
     * with false, and 0 sets a flag before popping.
     */
    public final Object invoke() {
        // Each case returns directly, so no case falls through to the next even though none uses
        // break.
        switch (this.classId) {
            case 0:
                // Keep setBoolean ahead of the pop, so it runs on the controller before
                // safePopBackStack changes the back stack.
                NavigationUtilKt.setBoolean(this.navController, "should_show_bike_number_field", true);
                NavigationUtilKt.safePopBackStack(this.navController);
                return Unit.INSTANCE;
            case 1:
                // A plain pop only passes the controller to safePopBackStack, so what happens on
                // an empty or root-only back stack is decided there and not in this class.
                NavigationUtilKt.safePopBackStack(this.navController);
                return Unit.INSTANCE;
            case 2:
                NavigationUtilKt.safePopBackStack(this.navController);
                return Unit.INSTANCE;
            case 3:
                NavigationUtilKt.safePopBackStack(this.navController);
                return Unit.INSTANCE;
            case 4:
                NavigationUtilKt.safePopBackStack(this.navController);
                return Unit.INSTANCE;
            case 5:
                NavigationUtilKt.safePopBackStack(this.navController);
                return Unit.INSTANCE;
            case 6:
                NavigationUtilKt.safePopBackStack(this.navController);
                return Unit.INSTANCE;
            case 7:
                NavigationUtilKt.safePopBackStack(this.navController);
                return Unit.INSTANCE;
            case 8:
                // exitGraph takes the graph singleton: ReportGraph here, ResetPasswordGraph in 12,
                // MyAccountGraph in 18.
                NavigationUtilKt.exitGraph(this.navController, Graph.ReportGraph.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                // Reading a static field makes the JVM initialize TutorialScreenKt on first
                // access, before the pop runs. Case 10 does the same with
                // RegularizeInvoiceScreenKt.
                float horizontalPadding = TutorialScreenKt.horizontalPadding;
                NavigationUtilKt.safePopBackStack(this.navController);
                return Unit.INSTANCE;
            case 10:
                float largeSpacing = RegularizeInvoiceScreenKt.largeSpacing;
                NavigationUtilKt.safePopBackStack(this.navController);
                return Unit.INSTANCE;
            case 11:
                NavigationUtilKt.safePopBackStack(this.navController);
                return Unit.INSTANCE;
            case 12:
                NavigationUtilKt.exitGraph(this.navController, Graph.ResetPasswordGraph.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                NavigationUtilKt.safePopBackStack(this.navController);
                return Unit.INSTANCE;
            case 14:
                NavigationUtilKt.safePopBackStack(this.navController);
                return Unit.INSTANCE;
            case 15:
                NavigationUtilKt.safePopBackStack(this.navController);
                return Unit.INSTANCE;
            case 16:
                NavigationUtilKt.safePopBackStack(this.navController);
                return Unit.INSTANCE;
            case 17:
                NavigationUtilKt.safePopBackStack(this.navController);
                return Unit.INSTANCE;
            case 18:
                // Only id 18 leaves MyAccountGraph here. Swapping the Graph singletons among 8, 12
                // and 18 would send those callers out of a different graph.
                NavigationUtilKt.exitGraph(this.navController, Graph.MyAccountGraph.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                NavigationUtilKt.safePopBackStack(this.navController);
                return Unit.INSTANCE;
            case 20:
                NavigationUtilKt.safePopBackStack(this.navController);
                return Unit.INSTANCE;
            case 21:
                NavigationUtilKt.safePopBackStack(this.navController);
                return Unit.INSTANCE;
            case 22:
                // Cases 22 and 23 are identical and both pass false.
                OfferSubscriptionGraphKt.exitSubscriptionGraph(this.navController, false);
                return Unit.INSTANCE;
            case 23:
                // This must pass the same flag as case 22. Changing only one of them makes the two
                // ids stop behaving alike.
                OfferSubscriptionGraphKt.exitSubscriptionGraph(this.navController, false);
                return Unit.INSTANCE;
            case 24:
                NavigationUtilKt.safePopBackStack(this.navController);
                return Unit.INSTANCE;
            case 25:
                NavigationUtilKt.safePopBackStack(this.navController);
                return Unit.INSTANCE;
            case 26:
                NavigationUtilKt.safePopBackStack(this.navController);
                return Unit.INSTANCE;
            case 27:
                NavigationUtilKt.safePopBackStack(this.navController);
                return Unit.INSTANCE;
            case 28:
                NavigationUtilKt.safePopBackStack(this.navController);
                return Unit.INSTANCE;
            default:
                // Any id outside 0 to 28, negative ones included, just pops.
                NavigationUtilKt.safePopBackStack(this.navController);
                return Unit.INSTANCE;
        }
    }
}
