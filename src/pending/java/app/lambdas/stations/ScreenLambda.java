/*
 * Replays one of three trip or station composables, chosen by branch, each time invoke receives a
 * composer. Each case reads one value from primary, a function from onFirst and one value from
 * secondary, and passes the two booleans through unchanged. Branch 0 renders the bike-rating route
 * for a trip, branch 1 the open-station view of the station bottom sheet, and any other branch
 * that sheet's header.
 */
package app.lambdas.stations;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.welvetor.obbeza.common.model.station.Station;
import com.welvetor.obbeza.common.model.trip.Trip;
import com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.station.StationBottomSheetContentKt;
import com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.station.StationBottomSheetHeaderKt;
import com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.station.StationBottomSheetState;
import com.welvetor.obbeza.feature.trip.presentation.bikerate.BikeRateRouteKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {

    public final int branch;

    public final Object primary;
    /**
     * Typed as kotlin.Function so it can hold callbacks of any arity. Case 1 casts it to Function1
     * and the other cases cast it to Function0.
     */
    public final Function onFirst;
    public final Object secondary;

    /**
     * Passed straight through: as the second and third arguments to the trip route in branch 0,
     * and as the fourth and fifth in the two station cases.
     */
    public final boolean expanded;
    public final boolean visible;

    public final int changedBits;

    /**
     * Shortcut for the trip route that fixes branch to 0. Its parameter order (trip, two flags,
     * two callbacks) differs from the general constructor's and matches BikeRateRoute's own order.
     */
    public ScreenLambda(Trip trip, boolean expanded, boolean visible, Function0 onEndTrip,
                        Function0 onTripEnded, int changedBits) {
        this.branch = 0;
        this.primary = trip;
        this.expanded = expanded;
        this.visible = visible;
        this.onFirst = onEndTrip;
        this.secondary = onTripEnded;
        this.changedBits = changedBits;
    }

    /**
     * General form. The caller must pair branch with slot types that the matching case will cast
     * to, because nothing is checked here.
     */
    public ScreenLambda(Object primary, Function onFirst, Object secondary,
                        boolean expanded, boolean visible, int changedBits, int branch) {
        this.branch = branch;
        this.primary = primary;
        this.onFirst = onFirst;
        this.secondary = secondary;
        this.expanded = expanded;
        this.visible = visible;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (branch) {
            case 0: {
                Trip trip = (Trip) primary;
                Function0<Unit> onEndTrip = (Function0<Unit>) onFirst;
                Function0<Unit> onTripEnded = (Function0<Unit>) secondary;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Every case sets the lowest flag bit before updateChangedFlags, so changedBits 8
                // is passed in as 9.
                int realChanged = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                BikeRateRouteKt.BikeRateRoute(
                        trip, expanded, visible, onEndTrip, onTripEnded,
                        composer, realChanged);
                return Unit.INSTANCE;
            }
            case 1: {
                // Open-station slots are the sheet state in primary, a Function1 card-click
                // handler in onFirst and the Station in secondary.
                StationBottomSheetState sheetState = (StationBottomSheetState) primary;
                Function1 onStationCardClick = (Function1) onFirst;
                Station station = (Station) secondary;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                float maxListHeight = StationBottomSheetContentKt.maxListHeight;
                int realChanged = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                StationBottomSheetContentKt.OpenStationView(sheetState, onStationCardClick, station,
                        expanded, visible, composer, realChanged);
                return Unit.INSTANCE;
            }
            default: {
                // Header slots put the Station in primary, with two no-argument actions in onFirst
                // and secondary.
                Station station = (Station) primary;
                Function0<Unit> action = (Function0<Unit>) onFirst;
                Function0<Unit> secondaryAction = (Function0<Unit>) secondary;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int realChanged = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                StationBottomSheetHeaderKt.StationBottomSheetHeader(station, action, secondaryAction,
                        expanded, visible, composer, realChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
