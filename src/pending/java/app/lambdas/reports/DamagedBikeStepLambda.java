/*
 * Holds seven captured values and a change-flag int, and replays one of four composable calls
 * chosen by branch when invoked with a composer. Branch 0 forwards the six slots after primary to
 * a stored ComposableLambdaImpl. Branch 1 renders step 2 of the damaged-bike report. Branches 2
 * and above call Content on a layout object held in primary, passing a modifier and five content
 * lambdas. The two layout cases differ in their receiver type and in how they cast the fifth slot.
 */
package app.lambdas.reports;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.welvetor.obbeza.common.model.report.ReportSubCategory;
import com.welvetor.obbeza.feature.report.damagedbike.presentation.step2.DamagedBikeStep2ScreenKt;
import com.welvetor.obbeza.feature.report.damagedbike.presentation.step2.DamagedBikeStep2State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import layouts.ContentSlotLayout;
import layouts.BottomSlotLayout;

public final class DamagedBikeStepLambda implements Function2 {

    /**
     * 0, 1 and 2 have their own cases, and any other value, such as 3 or -1, treats primary as a
     * BottomSlotLayout.
     */
    public final int branch;

    /**
     * Untyped slots read according to branch. Nothing checks them until invoke casts them, where a
     * mismatch throws ClassCastException.
     */
    public final Object primary;
    public final Object secondary;
    public final Object third;
    public final Object fourth;

    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final int changedBits;

    public DamagedBikeStepLambda(Object primary, Object secondary, Object third, Object fourth,
                                 Object fifth, Object sixth, Object seventh, int changedBits, int branch) {
        this.branch = branch;
        this.primary = primary;
        this.secondary = secondary;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (branch) {

            case 0: {
                ComposableLambdaImpl composableLambda = (ComposableLambdaImpl) primary;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Here the lowest bit is OR-ed in after updateChangedFlags, but before it in the
                // other three cases. For changedBits 2 this branch passes updateChangedFlags(2) |
                // 1, while the rest pass updateChangedFlags(3).
                int realChanged = RecomposeScopeImplKt.updateChangedFlags(changedBits) | 1;
                composableLambda.invoke(secondary, third, fourth, fifth, sixth, seventh, composer, realChanged);
                return Unit.INSTANCE;
            }

            case 1: {

                // Slots map by position to DamagedBikeStep2Screen: state, callback, sub-category,
                // two Function1 handlers, a location callback and a map image URI string.
                DamagedBikeStep2State bikeState = (DamagedBikeStep2State) primary;
                Function0 callback = (Function0) secondary;
                ReportSubCategory subCategory = (ReportSubCategory) third;

                Function1 bikeSelector = (Function1) fourth;

                Function1 idEntry = (Function1) fifth;
                Function0 changeLocation = (Function0) sixth;
                String mapImageUri = (String) seventh;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int realChanged = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);

                DamagedBikeStep2ScreenKt.DamagedBikeStep2Screen(bikeState, callback, subCategory,
                        bikeSelector, idEntry, changeLocation, mapImageUri, composer, realChanged);
                return Unit.INSTANCE;
            }

            case 2: {

                // Here primary is the receiver, not an argument: Content is called on this
                // ContentSlotLayout with the remaining six slots.
                ContentSlotLayout ctx = (ContentSlotLayout) primary;
                Modifier modifier = (Modifier) secondary;

                Function2 mapContent = (Function2) third;

                Function2 footer = (Function2) fourth;
                // This case requires the fifth slot to be a ComposableLambda, while the default
                // case needs only a Function2. A value built for one layout case may therefore
                // fail the cast in the other.
                ComposableLambda instructionCard = (ComposableLambda) fifth;
                Function2 centerContent = (Function2) sixth;
                Function2 instructionTextContent = (Function2) seventh;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int realChanged = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                ctx.Content(modifier, mapContent, footer, instructionCard, centerContent,
                        instructionTextContent, composer, realChanged);
                return Unit.INSTANCE;
            }

            default: {

                BottomSlotLayout ctx = (BottomSlotLayout) primary;
                Modifier modifier = (Modifier) secondary;

                Function2 mapContent = (Function2) third;

                Function2 footer = (Function2) fourth;
                Function2 instructionCard = (Function2) fifth;
                Function2 centerContent = (Function2) sixth;
                Function2 instructionTextContent = (Function2) seventh;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int realChanged = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                ctx.Content(modifier, mapContent, footer, instructionCard, centerContent,
                        instructionTextContent, composer, realChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
