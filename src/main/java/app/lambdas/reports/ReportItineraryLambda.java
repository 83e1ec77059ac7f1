/*
 * Holds eight captured values and a change-flag int, and on each invoke with a composer replays
 * one composable call chosen by branch. Branch 0 forwards the seven slots after primary to a
 * stored ComposableLambdaImpl. Branch 1 renders step 3 of the damaged-bike report from its state,
 * category data, two strings and three callbacks. Any other branch renders the itinerary setup top
 * sheet. Values flow one way: from the constructor into final fields, and from there into the
 * called composable.
 */
package app.lambdas.reports;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.welvetor.obbeza.common.model.itinerary.Itinerary;
import com.welvetor.obbeza.common.model.report.ReportSpecificCase;
import com.welvetor.obbeza.common.model.report.ReportSubCategory;
import com.welvetor.obbeza.feature.home.home.presentation.component.topsheet.ItinerarySetupTopSheetKt;
import com.welvetor.obbeza.feature.report.damagedbike.presentation.step3.DamagedBikeStep3ScreenKt;
import com.welvetor.obbeza.feature.report.damagedbike.presentation.step3.DamagedBikeStep3State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReportItineraryLambda implements Function2 {

    /**
     * 0 and 1 pick their own cases, and every other value, for example 5, renders the itinerary
     * top sheet.
     */
    public final int branch;

    /**
     * These are untyped slots whose meaning depends on branch. The casts in invoke, not the
     * constructor, enforce their types, so a wrong value fails with ClassCastException at call
     * time.
     */
    public final Object primary;
    public final Object secondary;
    public final Object third;

    public final Object fourth;

    public final Object fifth;

    public final Object sixth;

    public final Object seventh;

    public final Object eighth;
    /**
     * Change flags from the captured call, adjusted in invoke rather than passed through as they
     * are.
     */
    public final int changedBits;

    public ReportItineraryLambda(Object primary, Object secondary, Object third, Object fourth,
                                 Object fifth, Object sixth, Object seventh, Object eighth,
                                 int changedBits, int branch) {
        this.branch = branch;
        this.primary = primary;
        this.secondary = secondary;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (branch) {
            case 0: {
                ComposableLambdaImpl composable = (ComposableLambdaImpl) primary;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Unlike the other two cases, the lowest bit is OR-ed in after updateChangedFlags,
                // so the forwarded value is guaranteed to have it. For example, changedBits 4 goes
                // into the call as 4 here but as 5 elsewhere.
                int realChanged = RecomposeScopeImplKt.updateChangedFlags(changedBits) | 1;
                composable.invoke(secondary, third, fourth, fifth, sixth, seventh, eighth,
                        composer, realChanged);
                return Unit.INSTANCE;
            }
            case 1: {
                // Slot order must match DamagedBikeStep3Screen's parameter order exactly, since
                // each slot is cast by position: state, callback, sub-category, specific case,
                // title, right action, left action, button text.
                DamagedBikeStep3State state = (DamagedBikeStep3State) primary;
                Function0 callback = (Function0) secondary;
                ReportSubCategory subCategory = (ReportSubCategory) third;
                ReportSpecificCase specificCase = (ReportSpecificCase) fourth;
                String screenTitle = (String) fifth;
                Function0 actionRight = (Function0) sixth;
                Function0 actionLeft = (Function0) seventh;
                String buttonText = (String) eighth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int realChanged = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                DamagedBikeStep3ScreenKt.DamagedBikeStep3Screen(state, callback, subCategory,
                        specificCase, screenTitle, actionRight, actionLeft, buttonText,
                        composer, realChanged);
                return Unit.INSTANCE;
            }
            default: {
                // Itinerary slots are two strings, then the route type, then a Function1 that
                // changes it, then four no-argument callbacks for close, start address, start map
                // and confirm.
                String destination = (String) primary;
                String startAddress = (String) secondary;
                Itinerary.Type routeType = (Itinerary.Type) third;
                Function1 changeRouteType = (Function1) fourth;
                Function0 onClose = (Function0) fifth;
                Function0 onStartAddressClick = (Function0) sixth;
                Function0 onStartMapClick = (Function0) seventh;
                Function0 onConfirm = (Function0) eighth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int realChanged = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                ItinerarySetupTopSheetKt.ItinerarySetupTopSheet(destination, startAddress,
                        routeType, changeRouteType, onClose, onStartAddressClick, onStartMapClick,
                        onConfirm, composer, realChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
