/*
 * Renders one composable screen, chosen by screenId, with the captured content callback. The
 * composition flags are captured at construction rather than taken from the call. In every branch
 * the captured flags have bit 0 forced on and go through updateChangedFlags before being passed on
 * with the Composer. The changedFlags argument of invoke is never read.
 */
package app.uiactions;

import androidx.activity.compose.ReportDrawnKt;
import androidx.compose.material.ExposedDropdownMenu_android;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.welvetor.obbeza.feature.forceupdate.presentation.ForceUpdateDialogKt;
import com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.itinerary.ItinerarySetupBottomSheetHeaderKt;
import com.welvetor.obbeza.feature.home.modifypassword.presentation.ModifyPasswordRouteKt;
import com.welvetor.obbeza.feature.myaccount.deleteaccountsuccess.DeleteAccountSuccessScreenKt;
import com.welvetor.obbeza.feature.subscription.discover.presentation.DiscoverScreenKt;
import com.welvetor.obbeza.feature.subscription.upgradesuccess.presentation.UpgradeSuccessScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that renders the content selected by screenId, forwarding the captured
 * changed flags with the default bit set.
 */
public final class ScreenContentLambda implements Function2<Composer, Integer, Unit> {
  public final int screenId;

  public final Function0<Unit> content;

  /**
   * Changed flags captured from the original call site; invoke reads these instead of the flags it
   * receives.
   */
  public final int flags;

  public ScreenContentLambda(int flags, int screenId, Function0<Unit> content) {
    this.screenId = screenId;
    this.content = content;
    this.flags = flags;
  }

  @Override
  public final Unit invoke(Composer c, Integer changedFlags) {
    // Cases 4 and 5 both render through ReportDrawnWhen. Any screenId outside 0 to 7 falls to the
    // default branch.
    switch (screenId) {
      case 0: {
        // OR with 1 sets the lowest bit, leaving the other bits as they were. For example, flags
        // of 6 become 7 before updateChangedFlags adjusts them.
        int rdFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        ForceUpdateDialogKt.ForceUpdateDialog(content, c, rdFlags);
        return Unit.INSTANCE;
      }

      case 1: {
        int rdFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        UpgradeSuccessScreenKt.UpgradeSuccessScreen(content, c, rdFlags);
        return Unit.INSTANCE;
      }

      case 2: {
        int rdFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        ItinerarySetupBottomSheetHeaderKt.ItineraryCongratulation(content, c, rdFlags);
        return Unit.INSTANCE;
      }

      case 3: {
        int rdFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        ModifyPasswordRouteKt.ModifyPasswordRoute(content, c, rdFlags);
        return Unit.INSTANCE;
      }

      case 4: {
        int rdFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        ReportDrawnKt.ReportDrawnWhen(content, c, rdFlags);
        return Unit.INSTANCE;
      }

      case 5: {
        int rdFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        ReportDrawnKt.ReportDrawnWhen(content, c, rdFlags);
        return Unit.INSTANCE;
      }

      case 6: {
        int rdFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        DeleteAccountSuccessScreenKt.DeleteAccountSuccessScreen(content, c, rdFlags);
        return Unit.INSTANCE;
      }

      case 7: {
        int rdFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        DiscoverScreenKt.DiscoverScreen(content, c, rdFlags);
        return Unit.INSTANCE;
      }

      // The default branch handles every unmatched id, so the lambda always renders something and
      // returns Unit.
      default: {
        int rdFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        ExposedDropdownMenu_android.OnPlatformWindowBoundsChange(content, c, rdFlags);
        return Unit.INSTANCE;
      }
    }
  }
}
