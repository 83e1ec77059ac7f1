/*
 * Stores the arguments of one composable call so that invoke can repeat that call with a Composer.
 * A constructor records kind, up to four arguments in the slots first, second, third and fourth,
 * the caller's changed flags and its default mask. invoke then switches on kind, casts each slot
 * back to the type the chosen composable expects, and calls it. The four constructors differ only
 * in where their parameters land. With the constructor that matches a kind, the composable
 * receives the arguments in the order they were passed.
 */
package app.previews;

import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.material.Colors;
import androidx.compose.material.MaterialThemeKt;
import androidx.compose.material.Shapes;
import androidx.compose.material.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.compose.ui.window.PopupProperties;
import androidx.navigation.NavController;

import com.welvetor.obbeza.common.model.report.ReportSpecificCase;
import com.welvetor.obbeza.common.model.report.ReportSubCategory;
import com.welvetor.obbeza.common.model.trip.Trip;
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.item.AccountStatusKt;
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.item.LastTripKt;
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.model.StatusItems;
import com.welvetor.obbeza.feature.map.MapSnapshotCreator;
import com.welvetor.obbeza.feature.report.renraro.presentation.success.RenraRoSuccessScreenKt;
import com.welvetor.obbeza.feature.report.common.component.SpecificCaseSelectionKt;
import com.welvetor.obbeza.feature.report.common.component.SubCategorySelectionKt;
import com.welvetor.obbeza.feature.report.damagedbike.presentation.step2.DamagedBikeStep2RouteKt;
import com.welvetor.obbeza.feature.subscription.adddocument.model.SupportingDocType;
import com.welvetor.obbeza.feature.subscription.adddocument.presentation.component.SupportingDocItemKt;
import com.welvetor.obbeza.feature.trip.presentation.component.TripCardViewKt;
import com.welvetor.obbeza.navigation.model.ReportSubCategoryNav;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback shared by several composables; {@code kind} selects which one is re-invoked.
 */
public final class ComposeScreenLambda implements Function2 {
    /**
     * Selects the composable to re-invoke. 0 is AccountStatus, 1 LastTrip, 2
     * RenraRoSuccessRoute, 3 SpecificCaseSelection and 4 SubCategorySelection. 5 is
     * TripCardView, 6 DamagedBikeStep2Route, 7 ContextMenuPopup, 8 and 9 LazyLayout, 10
     * SupportingDocItem and 11 SelectionContainer. Any other value selects MaterialTheme.
     */
    public final int kind;
    /**
     * The slots hold untyped arguments whose types depend on kind; only the casts in invoke check
     * them, so a mismatched value fails there with ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object third;
    /**
     * The caller's changed bitmask, re-sent on every invoke with its lowest bit set; invoke's own
     * int argument is never used in its place.
     */
    public final int changed;
    /**
     * Forwarded unchanged to the composable on every branch.
     */
    public final int defaultFlags;

    /**
     * Builds a kind 1 instance. firstAction goes to fourth and secondAction to third because case
     * 1 reads fourth before third, so LastTrip still gets modifier, trip, firstAction and
     * secondAction in that order.
     */
    public ComposeScreenLambda(Modifier modifier, Trip trip, Function0 firstAction, Function0 secondAction,
            int changed, int defaultFlags) {
        kind = 1;
        this.first = modifier;
        this.second = trip;
        this.fourth = firstAction;
        this.third = secondAction;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The second argument is cast to Integer and unboxed, and its value is discarded. Every branch
     * passes RecomposeScopeImplKt.updateChangedFlags(changed | 1), so bit 0 is always set; for
     * example, changed 6 becomes 7. Compose uses that bit to make the call run instead of being
     * skipped. Every branch returns Unit.INSTANCE as the Function2 result.
     */
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        int changed = this.changed;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // The slots map in order to Modifier, StatusItems, a Function1 and a Function0, so
            // third and fourth cannot be swapped here.
            case 0:
                {
                    Modifier modifier = (Modifier) first;
                    StatusItems items = (StatusItems) second;
                    Function1 function = (Function1) third;
                    Function0 secondFunction = (Function0) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    float dimension = AccountStatusKt.dimension;
                    AccountStatusKt.AccountStatus(modifier, items, function, secondFunction, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                    return Unit.INSTANCE;
                }
            // This reads fourth before third, the reverse of most cases; only the kind 1
            // constructor stores its two actions to match.
            case 1:
                {
                    Modifier modifier = (Modifier) first;
                    Trip trip = (Trip) second;
                    Function0 function = (Function0) fourth;
                    Function0 secondFunction = (Function0) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    LastTripKt.LastTrip(modifier, trip, function, secondFunction, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                    return Unit.INSTANCE;
                }
            // All three text slots must hold Strings, and a null in any of them passes the cast
            // unchanged.
            case 2:
                {
                    NavController controller = (NavController) first;
                    String text = (String) second;
                    String secondText = (String) third;
                    String thirdText = (String) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    RenraRoSuccessScreenKt.RenraRoSuccessRoute(controller, text, secondText, thirdText,
                            composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                    return Unit.INSTANCE;
                }
            // Cases 3 and 4 share one slot layout: text, list, a Function1 and then
            // ReportSpecificCase here or ReportSubCategory in case 4.
            case 3:
                {
                    String text = (String) first;
                    List list = (List) second;
                    Function1 function = (Function1) third;
                    ReportSpecificCase specificCase = (ReportSpecificCase) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    SpecificCaseSelectionKt.SpecificCaseSelection(text, list, function, specificCase, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    String text = (String) first;
                    List list = (List) second;
                    Function1 function = (Function1) third;
                    ReportSubCategory category = (ReportSubCategory) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    SubCategorySelectionKt.SubCategorySelection(text, list, function, category, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                    return Unit.INSTANCE;
                }
            // The slots are read in order as Modifier, Trip, MapSnapshotCreator and a Function0.
            case 5:
                {
                    Modifier modifier = (Modifier) first;
                    Trip trip = (Trip) second;
                    MapSnapshotCreator creator = (MapSnapshotCreator) third;
                    Function0 function = (Function0) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    TripCardViewKt.TripCardView(modifier, trip, creator, function, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                    return Unit.INSTANCE;
                }
            // The slots are read in order as NavController, String, ReportSubCategoryNav and List.
            case 6:
                {
                    NavController controller = (NavController) first;
                    String text = (String) second;
                    ReportSubCategoryNav nav = (ReportSubCategoryNav) third;
                    List list = (List) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    DamagedBikeStep2RouteKt.DamagedBikeStep2Route(controller, text, nav, list, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                    return Unit.INSTANCE;
                }
            // The provider comes from second and is passed first; the kind 7 constructor stores it
            // there, so this call order equals that constructor's parameter order.
            case 7:
                {
                    PopupPositionProvider provider = (PopupPositionProvider) second;
                    Function0 function = (Function0) fourth;
                    Modifier modifier = (Modifier) first;
                    Function1 secondFunction = (Function1) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    PopupProperties popupProperties = ContextMenuUi_androidKt.a;
                    ContextMenuUi_androidKt.ContextMenuPopup(provider, function, modifier, secondFunction, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                    return Unit.INSTANCE;
                }
            // Cases 8 and 9 call two LazyLayout overloads and read the slots the same way, except
            // that third holds a Function2 for kind 8 and a LazyLayoutMeasurePolicy for kind 9.
            case 8:
                {
                    Function0 function = (Function0) fourth;
                    Modifier modifier = (Modifier) first;
                    LazyLayoutPrefetchState state = (LazyLayoutPrefetchState) second;
                    Function2 secondFunction = (Function2) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    LazyLayoutKt.LazyLayout(function, modifier, state, secondFunction, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Function0 function = (Function0) fourth;
                    Modifier modifier = (Modifier) first;
                    LazyLayoutPrefetchState state = (LazyLayoutPrefetchState) second;
                    LazyLayoutMeasurePolicy policy = (LazyLayoutMeasurePolicy) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    LazyLayoutKt.LazyLayout(function, modifier, state, policy, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                    return Unit.INSTANCE;
                }
            // The slots are read in order as Modifier, SupportingDocType, String and a Function0.
            case 10:
                {
                    Modifier modifier = (Modifier) first;
                    SupportingDocType type = (SupportingDocType) second;
                    String text = (String) third;
                    Function0 function = (Function0) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    SupportingDocItemKt.SupportingDocItem(modifier, type, text, function, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                    return Unit.INSTANCE;
                }
            // The slots are read in order as Modifier, Selection, a Function1 and a Function2.
            case 11:
                {
                    Modifier modifier = (Modifier) first;
                    Selection selection = (Selection) second;
                    Function1 function = (Function1) third;
                    Function2 secondFunction = (Function2) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    SelectionContainerKt.SelectionContainer(modifier, selection, function, secondFunction, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                    return Unit.INSTANCE;
                }
            // This branch is also reached for negative kinds and for 12 or more, in which case the
            // slots must hold Colors, Typography, Shapes and a Function2.
            default:
                {
                    Colors colors = (Colors) first;
                    Typography typography = (Typography) second;
                    Shapes shapes = (Shapes) third;
                    Function2 function = (Function2) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    MaterialThemeKt.MaterialTheme(colors, typography, shapes, function, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds a kind 7 instance whose slots are placed for case 7: provider in second, function in
     * fourth, modifier in first and secondFunction in third.
     */
    public ComposeScreenLambda(PopupPositionProvider provider, Function0 function, Modifier modifier,
            Function1 secondFunction, int changed, int defaultFlags) {
        kind = 7;
        this.second = provider;
        this.fourth = function;
        this.first = modifier;
        this.third = secondFunction;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Stores the four values in slot order and takes kind from the caller. Cases 0, 2 to 6, 10, 11
     * and the default read first to fourth in order, so their arguments keep their positions.
     * Kinds 1, 7, 8 and 9 read the slots in another order; for example, kind 1 built here would
     * call LastTrip with first, second, fourth and third.
     */
    public ComposeScreenLambda(Object first, Object second, Object third, Object fourth, int changed,
            int defaultFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Used for kinds 8 and 9, so that LazyLayout receives function, modifier, state and content.
     * Because content lands in third, where case 8 casts it to Function2 and case 9 to
     * LazyLayoutMeasurePolicy, kind must agree with content's type.
     */
    public ComposeScreenLambda(Function0 function, Modifier modifier, LazyLayoutPrefetchState state, Object content,
            int changed, int defaultFlags, int kind) {
        this.kind = kind;
        this.fourth = function;
        this.first = modifier;
        this.second = state;
        this.third = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
