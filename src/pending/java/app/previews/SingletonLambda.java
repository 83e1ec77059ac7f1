/*
 * Groups thirty no-argument lambdas in one class, with the kind fixed at construction picking
 * which body invoke runs. Most bodies only read a static field, such as a ComposableSingletons
 * INSTANCE or ComposeViewAdapter.$stable, and then return Unit. A few differ: kind 9 waits on a
 * call into DebugProbesImpl, kind 10 returns a field from the ripple package, kind 28 returns a
 * boxed long 0, and the default throws IllegalStateException. Callers therefore cannot assume
 * every kind gives back Unit.
 */
package app.previews;

import androidx.compose.material.ripple.RippleThemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.tooling.ComposeViewAdapter;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.item.ComposableSingletons$AccountStatusKt;
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.item.ComposableSingletons$BadgeComponentKt;
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.item.ComposableSingletons$BonusMinutesKt;
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.item.ComposableSingletons$MyStatisticsKt;
import com.welvetor.obbeza.feature.favoritestation.presentation.component.ComposableSingletons$FavoriteStationItemKt;
import com.welvetor.obbeza.feature.onboarding.login.presentation.ComposableSingletons$LoginScreenKt;
import com.welvetor.obbeza.feature.onboarding.subscription.presentation.ComposableSingletons$SubscriptionScreenKt;
import com.welvetor.obbeza.feature.subscription.paymentsuccess.presentation.ComposableSingletons$PaymentSuccessScreenKt;
import com.welvetor.obbeza.feature.subscription.phonenumbertypeopt.presentation.ComposableSingletons$TypeOptScreenKt;
import com.welvetor.obbeza.feature.subscription.phonenumbervalidation.presentation.ComposableSingletons$PhoneNumberValidationScreenKt;
import com.welvetor.obbeza.feature.subscription.selectoffer.presentation.ComposableSingletons$SelectOfferScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.debug.internal.DebugProbesImpl;

public final class SingletonLambda implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int kind;

    /**
     * Takes only the kind and captures no other state, so two instances with the same kind behave
     * the same.
     */
    public SingletonLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Reading INSTANCE makes the JVM initialize ComposableSingletons$AccountStatusKt
                // on first use. Nothing else is done with the reference before Unit is returned.
                ComposableSingletons$AccountStatusKt singletons = ComposableSingletons$AccountStatusKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 1: {
                // Kinds 0 and 1 run identical bodies. The same holds for 3 and 4, 11 and 12, 17 to
                // 19, 20 to 22, and 26 and 27, so renumbering one of them changes nothing for its
                // twin.
                ComposableSingletons$AccountStatusKt singletons = ComposableSingletons$AccountStatusKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 2: {
                ComposableSingletons$BadgeComponentKt singletons = ComposableSingletons$BadgeComponentKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 3: {
                ComposableSingletons$BonusMinutesKt singletons = ComposableSingletons$BonusMinutesKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 4: {
                ComposableSingletons$BonusMinutesKt singletons = ComposableSingletons$BonusMinutesKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 5: {
                ComposableSingletons$MyStatisticsKt singletons = ComposableSingletons$MyStatisticsKt.INSTANCE;
                return Unit.INSTANCE;
            }
            // Kinds 6, 7, 14, 15, 24 and 25 do nothing and return Unit at once.
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8: {
                ComposableSingletons$PaymentSuccessScreenKt singletons = ComposableSingletons$PaymentSuccessScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 9:
                // Calls runWeakRefQueueCleaningLoopUntilInterrupted on DebugProbesImpl.k. Unit
                // comes back only after that call returns, and the invoking thread is held until
                // then.
                DebugProbesImpl.k.runWeakRefQueueCleaningLoopUntilInterrupted();
                return Unit.INSTANCE;
            case 10: {
                ProvidableCompositionLocal providableCompositionLocal = RippleThemeKt.LocalRippleTheme;
                // Kind 10 returns the field a of a_2 rather than Unit, after first reading
                // LocalRippleTheme.
                return androidx.compose.material.ripple.a_2.a;
            }
            case 11: {
                ComposableSingletons$LoginScreenKt singletons = ComposableSingletons$LoginScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 12: {
                ComposableSingletons$LoginScreenKt singletons = ComposableSingletons$LoginScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 13: {
                ComposableSingletons$TypeOptScreenKt singletons = ComposableSingletons$TypeOptScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16: {
                ComposableSingletons$PhoneNumberValidationScreenKt singletons = ComposableSingletons$PhoneNumberValidationScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 17: {
                // Kinds 17, 18 and 19 each read ComposeViewAdapter.$stable and then return Unit.
                int stable = ComposeViewAdapter.$stable;
                return Unit.INSTANCE;
            }
            case 18: {
                int stable = ComposeViewAdapter.$stable;
                return Unit.INSTANCE;
            }
            case 19: {
                int stable = ComposeViewAdapter.$stable;
                return Unit.INSTANCE;
            }
            case 20: {
                // Kinds 20 to 22 share this FavoriteStationItem singleton read.
                ComposableSingletons$FavoriteStationItemKt singletons = ComposableSingletons$FavoriteStationItemKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 21: {
                ComposableSingletons$FavoriteStationItemKt singletons = ComposableSingletons$FavoriteStationItemKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 22: {
                ComposableSingletons$FavoriteStationItemKt singletons = ComposableSingletons$FavoriteStationItemKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 23: {
                ComposableSingletons$SubscriptionScreenKt singletons = ComposableSingletons$SubscriptionScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26: {
                ComposableSingletons$SelectOfferScreenKt singletons = ComposableSingletons$SelectOfferScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 27: {
                ComposableSingletons$SelectOfferScreenKt singletons = ComposableSingletons$SelectOfferScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 28:
                // Kind 28 returns the boxed Long 0 instead of Unit, so a caller that casts the
                // result to Unit fails for this kind.
                return 0L;
            default: {
                ProvidableCompositionLocal providableCompositionLocal = LocalLifecycleOwnerKt.LocalLifecycleOwner;
                // After reading LocalLifecycleOwner, the default always throws
                // IllegalStateException with a message naming that local. A bad kind therefore
                // fails when invoke runs, not at construction.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            }
        }
    }
}
