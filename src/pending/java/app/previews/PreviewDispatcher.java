/*
 * Recomposes one of 30 composable functions that take no arguments besides the composer and flags,
 * selected by an integer id. Instances implement Function2 so they can be stored and later called
 * as invoke(composer, int). Each call runs exactly one target and returns Unit.INSTANCE. The only
 * state is the id and the changed flags, both fixed at construction.
 */
package app.previews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.welvetor.obbeza.core.ui.component.SpacerKt;
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.item.AccountStatusKt;
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.item.BadgeComponentKt;
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.item.BadgesKt;
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.item.BonusMinutesKt;
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.item.LastTripKt;
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.item.MyStatisticsKt;
import com.welvetor.obbeza.feature.favoritestation.presentation.FavoriteStationsScreenKt;
import com.welvetor.obbeza.feature.favoritestation.presentation.component.FavoriteStationItemKt;
import com.welvetor.obbeza.feature.forceupdate.presentation.ForceUpdateRouteKt;
import com.welvetor.obbeza.feature.onboarding.login.presentation.LoginScreenKt;
import com.welvetor.obbeza.feature.onboarding.subscription.presentation.SubscriptionScreenKt;
import com.welvetor.obbeza.feature.subscription.paymentsuccess.presentation.PaymentSuccessScreenKt;
import com.welvetor.obbeza.feature.subscription.phonenumbertypeopt.presentation.TypeOptScreenKt;
import com.welvetor.obbeza.feature.subscription.phonenumbervalidation.presentation.PhoneNumberValidationScreenKt;
import com.welvetor.obbeza.feature.subscription.selectoffer.presentation.SelectOfferScreenKt;
import com.welvetor.obbeza.feature.subscription.selectoffer.presentation.item.OfferThumbnailKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes one of several parameterless composables, chosen by {@code id},
 * forwarding the stored changed flags.
 */
public final class PreviewDispatcher implements Function2 {
    /**
     * Chooses the branch in invoke: 0 to 28 each name a target, and any other value, negatives
     * included, runs SpacerTiny.
     */
    public final int id;
    /**
     * The stored changed flags; every branch ORs in 1 before calling updateChangedFlags, so a
     * stored 4 is sent as 5.
     */
    public final int changed;

    /**
     * Parameters arrive as (changed, id), the reverse of the field order, so swapping them at a
     * call site silently selects a different branch.
     */
    public PreviewDispatcher(int changed, int id) {
        this.id = id;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.id;
        int changed = this.changed;
        // The second argument is unboxed and discarded: only its type is checked, so a non-Integer
        // throws ClassCastException and null throws NullPointerException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // All branches share one shape, the target plus the forced flags, so adding a target means
        // a new case number and keeping the default branch last.
        switch (id) {
            case 0:
                // With a stored changed of 0, the flags passed are updateChangedFlags(1); setting
                // the lowest bit asks the runtime to force recomposition instead of skipping.
                AccountStatusKt.PreviewAccountStatus1(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 1:
                AccountStatusKt.PreviewAccountStatus2(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 2:
                BadgeComponentKt.PreviewBadgeItem(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 3:
                BadgesKt.PreviewBadges(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 4:
                BonusMinutesKt.PreviewDeprecatedBonusMinutes(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 5:
                BonusMinutesKt.PreviewBonusMinutes(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 6:
                LastTripKt.PreviewLastTrip(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 7:
                MyStatisticsKt.PreviewMyStatistics(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 8:
                PaymentSuccessScreenKt.Preview(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 9:
                LoginScreenKt.Preview2(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 10:
                LoginScreenKt.Preview(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 11:
                TypeOptScreenKt.Preview(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 12:
                FavoriteStationsScreenKt.Preview(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 13:
                PhoneNumberValidationScreenKt.Preview(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 14:
                FavoriteStationItemKt.Preview(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 15:
                SubscriptionScreenKt.Preview(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 16:
                // Unlike its neighbours this branch calls a route composable rather than a Preview
                // function, yet it uses the same flag handling.
                ForceUpdateRouteKt.ForceUpdateRoute(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 17:
                SelectOfferScreenKt.Preview(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 18:
                SelectOfferScreenKt.Preview2(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 19:
                OfferThumbnailKt.Preview(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 20:
                // Cases 20 to 28 and the default all call SpacerKt members, so the id alone
                // decides which spacer is drawn.
                SpacerKt.SpacerSmall(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 21:
                SpacerKt.SpacerRegularPlus(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 22:
                SpacerKt.SpacerBigger(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 23:
                SpacerKt.SpacerLarge(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 24:
                SpacerKt.SpacerSmaller(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 25:
                SpacerKt.SpacerRegular(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 26:
                SpacerKt.SpacerMediumPlus(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 27:
                SpacerKt.SpacerMedium(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 28:
                SpacerKt.SpacerShadowTop(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Catches 29 and every id outside 0 to 28, so an out-of-range id still draws
            // SpacerTiny rather than throwing.
            default:
                SpacerKt.SpacerTiny(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
