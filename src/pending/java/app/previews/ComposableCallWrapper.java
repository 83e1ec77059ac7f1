/*
 * Recomposes one of 23 composable calls with three stored arguments plus two int flags, selected
 * by an integer id. Because the class implements Function2, it can be handed to code that later
 * calls invoke(composer, int), and each call re-runs exactly one target. A constructor fixes the
 * id and arguments once, and invoke reads them back. The branch for the id casts the three Object
 * fields to whatever its target expects, in that target's parameter order. When an id is paired
 * with arguments of the wrong types, invoke throws ClassCastException rather than failing at
 * construction.
 */
package app.previews;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.material.BadgeKt;
import androidx.compose.material.ListItemKt;
import androidx.compose.material.SnackbarHostKt;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.material.internal.ExposedDropdownMenuPopup_androidKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import com.welvetor.obbeza.common.model.itinerary.Itinerary;
import com.welvetor.obbeza.common.model.station.Station;
import com.welvetor.obbeza.core.ui.component.phonenumber.presentation.bottomsheet.CountryBottomSheetKt;
import com.welvetor.obbeza.core.ui.component.swipeitem.SwipeToDeleteKt;
import com.welvetor.obbeza.feature.badge.presentation.model.DisplayedBadge;
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.item.BadgeComponentKt;
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.item.BadgesKt;
import com.welvetor.obbeza.feature.home.home.presentation.component.topsheet.ForecastSelectorKt;
import com.welvetor.obbeza.feature.home.home.presentation.component.topsheet.ItineraryTypeSelectorKt;
import com.welvetor.obbeza.feature.map.model.StationForecast;
import com.welvetor.obbeza.feature.myaccount.myaccount.model.DisplayedPaymentMean;
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.MyAccountState;
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.component.CommunicationPreferencesKt;
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.component.PaymentMeanKt;
import com.welvetor.obbeza.feature.report.damagedbike.presentation.step1.DamagedBikeStep1RouteKt;
import com.welvetor.obbeza.feature.search.presentation.component.StationItemKt;
import com.welvetor.obbeza.feature.subscription.selectoffer.model.DisplayedOffer;
import com.welvetor.obbeza.feature.subscription.selectoffer.presentation.item.OfferThumbnailKt;

import java.util.List;
import java.util.Map;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Recomposes one of several three-argument composables, chosen by {@code id}.
 * In cases 11 and 12, {@code changed} holds the item index and {@code defaults}
 * holds the changed flags.
 */
public final class ComposableCallWrapper implements Function2 {
    /**
     * Selects the switch branch in invoke; 0 to 21 each name a target, and every other value,
     * negatives included, falls to the default branch.
     */
    public final int id;
    /**
     * first, second and third do not map to fixed parameter positions: each branch decides which
     * field fills which slot, so a constructor must store each value in the field that its id's
     * branch reads.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * For most ids this holds the caller's changed flags; invoke ORs in 1 before passing it
     * through updateChangedFlags, so a stored 6 is sent as 7 and a stored 0 as 1.
     */
    public final int changed;
    /**
     * Passed unchanged as the final argument for every id except 11 and 12, whose targets take no
     * such parameter.
     */
    public final int defaults;

    /**
     * General constructor: its parameter order (changed, first, defaults, second, id, third)
     * differs from the field order, so callers must place id fifth and changed first.
     */
    public ComposableCallWrapper(int changed, Object first, int defaults, Object second, int id, Object third) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Fields are read into locals once so each branch uses the same snapshot; cases 11 and 12
        // read this.second, this.third, this.first and this.changed directly, which gives the same
        // values because the fields are final.
        int id = this.id;
        int defaults = this.defaults;
        int changed = this.changed;
        Object second = this.second;
        Object first = this.first;
        Object third = this.third;
        // The second argument is unboxed and its value dropped, so only its type matters: a
        // non-Integer throws ClassCastException and null throws NullPointerException before any
        // target runs.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Every branch returns Unit.INSTANCE; they differ only in target and argument order, for
        // example case 4 passes second, third, first and cases 9 and 19 to 21 pass second before
        // first.
        switch (id) {
            case 0:
                // OR-ing 1 sets the lowest bit of the flags, which the Compose runtime reads as a
                // request to force this call to recompose rather than skip it.
                BadgeComponentKt.BadgeComponent((Modifier) first, (DisplayedBadge) second, (Function0) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            case 1:
                BadgesKt.Badges((Modifier) first, (Map) second, (Function1) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            case 2:
                LifecycleEffectKt.LifecycleEventEffect((Lifecycle.Event) first, (LifecycleOwner) second, (Function0) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            case 3:
                OfferThumbnailKt.OfferThumbnail((Modifier) first, (DisplayedOffer) second, (Function0) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            case 4:
                // The controller sits in second and the graph in third, with the Modifier last
                // among the three, matching the dedicated id-4 constructor.
                NavHostKt.NavHost((NavHostController) second, (NavGraph) third, (Modifier) first, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            case 5:
                DamagedBikeStep1RouteKt.DamagedBikeStep1Route((NavController) first, (String) second, (List) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            case 6:
                ForecastSelectorKt.ForecastSelector((Modifier) first, (StationForecast) second, (Function1) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            case 7:
                ItineraryTypeSelectorKt.ItineraryTypeSelector((Modifier) first, (Itinerary.Type) second, (Function1) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            case 8:
                ContextMenuUi_androidKt.ContextMenuColumnBuilder((Modifier) first, (ContextMenuColors) second, (Function1) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            case 9:
                ContextMenuUi_androidKt.ContextMenuColumn((ContextMenuColors) second, (Modifier) first, (Function3) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            case 10:
                CountryBottomSheetKt.CountryBottomSheet((Function0) third, (SheetState) first, (Function1) second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            case 11:
                // Here changed is passed as a plain int argument and defaults is the value that
                // receives the OR with 1; second and third go through uncast as Object.
                LazyLayoutItemContentFactoryKt.a((LazyLayoutItemProvider) first, this.second, this.changed, this.third, composer, RecomposeScopeImplKt.updateChangedFlags(defaults | 1));
                return Unit.INSTANCE;
            case 12:
                // Same flag handling as case 11: first is passed uncast, changed goes in as an
                // int, and there is no trailing defaults argument.
                LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(this.first, this.changed, (LazyLayoutPinnedItemList) second, (Function2) third, composer, RecomposeScopeImplKt.updateChangedFlags(defaults | 1));
                return Unit.INSTANCE;
            case 13:
                // The Function0 in third precedes the Function2 in second, mirroring the id-13
                // constructor's parameter order.
                SwipeToDeleteKt.SwipeToDelete((Modifier) first, (Function0) third, (Function2) second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            case 14:
                StationItemKt.StationItem((Modifier) first, (Station) second, (Function0) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            case 15:
                // The app's own LifecycleEffect, distinct from the androidx LifecycleEventEffect
                // in case 2; it takes three Function0 values in the order third, first, second.
                com.welvetor.obbeza.core.ui.lifecycle.LifecycleEffectKt.LifecycleEffect((Function0) third, (Function0) first, (Function0) second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            case 16:
                AndroidTextContextMenuToolbarProvider_androidKt.ProvidePlatformTextContextMenuToolbar((Modifier) first, (Function1) second, (Function2) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            case 17:
                CommunicationPreferencesKt.CommunicationPreferences((Modifier) first, (MyAccountState) second, (Function1) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            case 18:
                PaymentMeanKt.PaymentMean((Modifier) first, (DisplayedPaymentMean) second, (Function0) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            case 19:
                BadgeKt.BadgedBox((Function3) second, (Modifier) first, (Function3) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            case 20:
                ListItemKt.a((List) second, (Modifier) first, (Function2) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            case 21:
                SnackbarHostKt.SnackbarHost((SnackbarHostState) second, (Modifier) first, (Function3) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            // Reached by 22 and by any id outside 0 to 21, so a mistyped id runs this popup and
            // fails with ClassCastException only if the stored fields do not fit it.
            default:
                ExposedDropdownMenuPopup_androidKt.ExposedDropdownMenuPopup((Function0) third, (PopupPositionProvider) first, (Function2) second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes id 11; defaults here carries the flags that invoke ORs with 1, and changed is
     * forwarded as a plain int.
     */
    public ComposableCallWrapper(LazyLayoutItemProvider first, Object second, int changed, Object third, int defaults) {
        id = 11;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.third = third;
        this.defaults = defaults;
    }

    /**
     * Fixes id 13; third must be a Function0 and second a Function2 to pass the casts in that
     * branch.
     */
    public ComposableCallWrapper(Modifier first, Function0 third, Function2 second, int changed, int defaults) {
        id = 13;
        this.first = first;
        this.third = third;
        this.second = second;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes id 4; the argument order matches the order in which the NavHost branch reads second,
     * third and first.
     */
    public ComposableCallWrapper(NavHostController second, NavGraph third, Modifier first, int changed, int defaults) {
        id = 4;
        this.second = second;
        this.third = third;
        this.first = first;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes id 12; first stays an untyped Object because that branch forwards it without a cast.
     */
    public ComposableCallWrapper(Object first, int changed, LazyLayoutPinnedItemList second, Function2 third, int defaults) {
        id = 12;
        this.first = first;
        this.changed = changed;
        this.second = second;
        this.third = third;
        this.defaults = defaults;
    }

    /**
     * Takes the id from the caller; first is typed Modifier, which fits every branch that casts
     * first to Modifier, such as 0, 9 or 19 to 21.
     */
    public ComposableCallWrapper(Object second, Modifier first, Function third, int changed, int defaults, int id) {
        this.id = id;
        this.second = second;
        this.first = first;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Takes the id from the caller; third is typed Function0, which fits the branches that cast
     * third to Function0 first, namely 10, 15 and the default.
     */
    public ComposableCallWrapper(Function0 third, Object first, Function second, int changed, int defaults, int id) {
        this.id = id;
        this.third = third;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.defaults = defaults;
    }
}
