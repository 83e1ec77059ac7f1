/*
 * Re-invokes one of fourteen numbered calls, or BackdropStack for any other kind, with arguments
 * captured when the enclosing composition built this object, so that a restart of that scope can
 * redraw the same call. A constructor stores up to four values and a kind. invoke then switches on
 * the kind, casts each slot to the type that call expects, and passes the Composer from p0 with
 * flags that have bit 0 set. Because each branch reads the slots in its own order, the chosen
 * constructor decides whether the casts line up.
 */
package app.ui.compose2;

import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.welvetor.obbeza.common.model.report.ReportSubCategory;
import com.welvetor.obbeza.common.model.station.Station;
import com.welvetor.obbeza.common.model.trip.Trip;
import com.welvetor.obbeza.contact.presentation.ContactScreenKt;
import com.welvetor.obbeza.contact.presentation.ContactState;
import com.welvetor.obbeza.core.ui.component.bottomsheet.CustomBottomSheetState;
import com.welvetor.obbeza.feature.favoritestation.presentation.component.FavoriteStationItemKt;
import com.welvetor.obbeza.feature.home.home.presentation.HomeState;
import com.welvetor.obbeza.feature.home.home.presentation.component.HomeFloatingButtonsKt;
import com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.BottomSheetKt;
import com.welvetor.obbeza.feature.map.MapSnapshotCreator;
import com.welvetor.obbeza.feature.onboarding.subscription.presentation.SubscriptionScreenKt;
import com.welvetor.obbeza.feature.onboarding.subscription.presentation.SubscriptionState;
import com.welvetor.obbeza.feature.report.renraro.presentation.step1.RenraRoStep1ScreenKt;
import com.welvetor.obbeza.feature.report.renraro.presentation.step1.RenraRoStep1State;
import com.welvetor.obbeza.feature.report.renraro.presentation.success.RenraRoSuccessScreenKt;
import com.welvetor.obbeza.feature.report.damagedbike.presentation.DamagedBikeSuccessScreenKt;
import com.welvetor.obbeza.feature.report.introduction.presentation.ReportScreenKt;
import com.welvetor.obbeza.feature.trip.presentation.detail.TripDetailScreenKt;
import com.welvetor.obbeza.navigation.model.ReportSubCategoryNav;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

/**
 * A restartable (Composer, Integer) lambda that calls the composable chosen by kind again with up
 * to four captured values. Each kind casts the fields in its own order, so the constructor used
 * must place each value where that kind reads it.
 */
public final class ScreenComposeLambda implements Function2 {
    /**
     * Selects the branch of invoke: 0 to 13 each map to one call and any other value reaches the
     * default branch. The report-screen constructor always stores 11.
     */
    public final int kind;

    /**
     * The slots are plain Objects whose meaning depends on kind. A value of the wrong type fails
     * with ClassCastException only when invoke runs that kind. Their declaration order (first,
     * third, second, fourth) has no bearing on how they are read.
     */
    public final Object first;
    public final Object third;
    public final Object second;
    public final Object fourth;
    /**
     * These are the changed bits captured from the caller. invoke never passes them through
     * unchanged but runs them through updateChangedFlags on every call.
     */
    public final int changedFlags;

    // captures in the order first, second, third, fourth
    public ScreenComposeLambda(int changedFlags, int kind, Object captured1, Object captured2, Object captured3, Object captured4) {
        // This straight layout matches kinds whose call reads the slots in order, such as 6 with
        // an Integer, HomeState, sheet state and Function1, or 7, 8, 12 and the default.
        this.kind = kind;
        this.first = captured1;
        this.second = captured2;
        this.third = captured3;
        this.fourth = captured4;
        this.changedFlags = changedFlags;
    }

    // the second object goes into fourth, the callbacks into second and third
    public ScreenComposeLambda(Object captured1, Object captured2, Function0 callback1, Function0 callback2, int changedFlags, int kind) {
        // This layout matches kinds that pass two Function0 slots after the first value, such as
        // kind 0 with a Station and three Function0 callbacks, or kind 2 where the value in fourth
        // becomes bottomView's String argument.
        this.kind = kind;
        this.first = captured1;
        this.fourth = captured2;
        this.second = callback1;
        this.third = callback2;
        this.changedFlags = changedFlags;
    }

    // the second object goes into third, the callbacks into second and fourth
    public ScreenComposeLambda(Object onClick, Object onDismiss, Function0 composable, Function1 onError, int changedFlags, int kind) {
        // The Function1 lands in fourth, which suits kind 1 (SubscriptionState, then third, second
        // and fourth) and kind 10 with a Trip and a MapSnapshotCreator. The object passed as
        // onClick ends up in first and onDismiss in third.
        this.kind = kind;
        this.first = onClick;
        this.third = onDismiss;
        this.second = composable;
        this.fourth = onError;
        this.changedFlags = changedFlags;
    }

    // the text goes into first, the callback into second
    public ScreenComposeLambda(String text, Object captured1, Object captured2, Function0 callback, int changedFlags, int kind) {
        // Kinds 4 and 9 read this layout as first, third, fourth, second, so the callback supplied
        // here reaches the composable as its last argument. For kind 4 all three non-callback
        // values are Strings.
        this.kind = kind;
        this.first = text;
        this.third = captured1;
        this.fourth = captured2;
        this.second = callback;
        this.changedFlags = changedFlags;
    }

    // report screen (kind 11)
    public ScreenComposeLambda(Function0 second, Function0 third, Function0 fourth, Function0 first, int changedFlags) {
        // ReportScreen takes the slots in the order second, third, fourth, first, which is this
        // constructor's parameter order, so the lambdas reach the screen in the order they were
        // passed.
        this.kind = 11;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 must be the Composer and p1 a boxed Integer. Each branch casts both, so other types
        // throw ClassCastException before the composable runs.
        switch (this.kind) {
            case 0:
                ((Integer) p1).intValue();
                // Setting bit 0 of the changed flags before updateChangedFlags forces the
                // restarted call to recompose instead of skipping. For example, flags of 6 become
                // 7.
                FavoriteStationItemKt.FavoriteStationItem((Station) this.first, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                // Function2 must return an Object, so each branch ends with Kotlin's Unit
                // singleton.
                return Unit.INSTANCE;

            case 1:
                ((Integer) p1).intValue();
                // The Function0 sits in second but is the third argument, so the slots are passed
                // as first, third, second, fourth.
                SubscriptionScreenKt.SubscriptionScreen((SubscriptionState) this.first, (Function1) this.third, (Function0) this.second, (Function1) this.fourth, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;

            case 2:
                ((Integer) p1).getClass();
                float spacing = RenraRoStep1ScreenKt.contentPadding;
                // bottomView takes the String as its second argument although it is stored in
                // fourth, which the second constructor arranges.
                RenraRoStep1ScreenKt.bottomView((Modifier) this.first, (String) this.fourth, (Function0) this.second, (Function0) this.third, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;

            case 3:
                ((Integer) p1).intValue();
                float stepSpacing = RenraRoStep1ScreenKt.contentPadding;
                // The Function1 in fourth becomes the second argument, ahead of the two Function0
                // callbacks.
                RenraRoStep1ScreenKt.RenraRoStep1Screen((RenraRoStep1State) this.first, (Function1) this.fourth, (Function0) this.second, (Function0) this.third, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;

            case 4:
                ((Integer) p1).intValue();
                RenraRoSuccessScreenKt.RenraRoSuccessScreen((String) this.first, (String) this.third, (String) this.fourth, (Function0) this.second, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;

            // Unlike the other kinds, this branch ORs bit 0 into the result of updateChangedFlags
            // rather than into its input. It hands the three remaining slots, untyped, to the
            // ComposableLambdaImpl held in first.
            case 5:
                ((Integer) p1).intValue();
                ((ComposableLambdaImpl) this.first).invoke(this.second, this.third, this.fourth, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags) | 1);
                return Unit.INSTANCE;

            case 6:
                ((Integer) p1).intValue();
                // The first slot is cast to a boxed Integer, so a null there passes the cast and
                // reaches FloatingButtons as null.
                HomeFloatingButtonsKt.FloatingButtons((Integer) this.first, (HomeState) this.second, (CustomBottomSheetState) this.third, (Function1) this.fourth, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;

            case 7:
                ((Integer) p1).intValue();
                // All four slots go in declaration order, the layout the first constructor
                // produces.
                BottomSheetKt.BottomSheet((HomeState) this.first, (CustomBottomSheetState) this.second, (Function1) this.third, (Function1) this.fourth, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;

            case 8:
                ((Integer) p1).intValue();
                // This kind calls the route variant with a NavController and ReportSubCategoryNav.
                // Kind 9 calls the screen variant with a ReportSubCategory and a callback.
                DamagedBikeSuccessScreenKt.DamagedBikeSuccessRoute((NavController) this.first, (String) this.second, (List) this.third, (ReportSubCategoryNav) this.fourth, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;

            case 9:
                ((Integer) p1).intValue();
                // This uses the same slot order as kind 4: first, third, fourth, then the callback
                // from second.
                DamagedBikeSuccessScreenKt.DamagedBikeSuccessScreen((String) this.first, (List) this.third, (ReportSubCategory) this.fourth, (Function0) this.second, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;

            case 10:
                ((Integer) p1).intValue();
                // The MapSnapshotCreator in third precedes the Function0 from second, matching the
                // third constructor's layout.
                TripDetailScreenKt.TripDetailScreen((Trip) this.first, (MapSnapshotCreator) this.third, (Function0) this.second, (Function1) this.fourth, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;

            case 11:
                ((Integer) p1).intValue();
                ReportScreenKt.ReportScreen((Function0) this.second, (Function0) this.third, (Function0) this.fourth, (Function0) this.first, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;

            case 12:
                ((Integer) p1).intValue();
                // The slots map in order to a Modifier, a ProvidableCompositionLocal, a
                // five-argument lambda and the Function2 content.
                BasicTextContextMenuProviderKt.ProvideBasicTextContextMenu((Modifier) this.first, (ProvidableCompositionLocal) this.second, (Function5) this.third, (Function2) this.fourth, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;

            case 13:
                ((Integer) p1).intValue();
                // This uses the same layout as kind 3: the Function1 from fourth is passed before
                // the two Function0 callbacks.
                ContactScreenKt.ContactScreen((ContactState) this.first, (Function1) this.fourth, (Function0) this.second, (Function0) this.third, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;

            // Every kind outside 0 to 13 renders BackdropStack.
            default:
                ((Integer) p1).intValue();
                float backdropValue = BackdropScaffoldKt.a;
                // BackdropStack reads the slots straight, first through fourth, cast to Modifier,
                // Function2, Function1 and Function4.
                BackdropScaffoldKt.BackdropStack((Modifier) this.first, (Function2) this.second, (Function1) this.third, (Function4) this.fourth, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
