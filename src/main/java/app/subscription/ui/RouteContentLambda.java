/*
 * Re-invokes one of three route composables with a captured NavController and Address, acting as a
 * two-argument function that takes a Composer and an Integer of changed flags. The route code
 * chosen at construction picks the target on each call of invoke, which casts its arguments and
 * hands them to a private helper. Each helper only unboxes the incoming flags value. It then
 * passes the stored changedBits, with bit 1 set and run through updateChangedFlags.
 */
package app.subscription.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.welvetor.obbeza.common.model.Address;
import com.welvetor.obbeza.feature.modifyuser.presentation.ModifyUserRouteKt;
import com.welvetor.obbeza.feature.report.renraro.presentation.step1.RenraRoStep1RouteKt;
import com.welvetor.obbeza.feature.subscription.selectunlockmean.presentation.SelectUnlockMeanRouteKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for a route composable: 0 is SelectUnlockMeanRoute, 1 is RenraRoStep1Route,
 * anything else is ModifyUserRoute.
 */
public final class RouteContentLambda implements Function2 {
  /**
   * Route selector, fixed per instance; only 0 and 1 are matched, so 2, -1 or any other value
   * reaches ModifyUserRoute.
   */
  public final int route;
  public final NavController controller;
  public final Address address;
  /**
   * Changed flags captured from the original call, reused on each restart in place of the flags
   * passed to invoke.
   */
  public final int changedBits;

  public RouteContentLambda(NavController controller, Address address, int changedBits, int route) {
    this.route = route;
    this.controller = controller;
    this.address = address;
    this.changedBits = changedBits;
  }

  private final Unit invoke0(Composer composer, Integer $changed) {
    // Unboxing a null Integer throws NullPointerException here, before the route composable runs.
    $changed.intValue();
    // OR-ing in 1 sets the lowest bit; for example, stored 0b0100 becomes 0b0101 before
    // updateChangedFlags processes it.
    int $changed1 = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
    SelectUnlockMeanRouteKt.SelectUnlockMeanRoute(controller, address, composer, $changed1);
    return Unit.INSTANCE;
  }

  private final Unit invoke1(Composer composer, Integer $changed) {
    $changed.intValue();
    int $changed1 = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
    RenraRoStep1RouteKt.RenraRoStep1Route(controller, address, composer, $changed1);
    return Unit.INSTANCE;
  }

  private final Unit invoke2(Composer composer, Integer $changed) {
    $changed.intValue();
    int $changed1 = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
    ModifyUserRouteKt.ModifyUserRoute(controller, address, composer, $changed1);
    return Unit.INSTANCE;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    switch(route) {
      case 0: return invoke0((Composer) composerArg, (Integer) changedArg);
      case 1: return invoke1((Composer) composerArg, (Integer) changedArg);
      default: return invoke2((Composer) composerArg, (Integer) changedArg);
    }
  }
}
