/*
 * Restarts either an address form or a navigation host as a Compose function that takes a Composer
 * and an Integer of flags. Each constructor sets mode and packs its arguments into one shared set
 * of fields. invoke sends mode 0 to the address helper and every other mode to the NavHost helper.
 * The helpers cast the untyped fields back to the types their constructor stored, so each field's
 * meaning depends on mode. Both helpers pass the stored changedBits with bit 1 set through
 * updateChangedFlags, together with the stored defaultBits.
 */
package app.ui.lambda2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import com.welvetor.obbeza.core.ui.component.address.AddressFieldsKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for a composable: mode 0 calls AddressFields, mode 1 calls NavHost.
 */
public final class ScreenContentLambda implements Function2 {
  /**
   * Set to 0 or 1 by the two constructors only; it decides how the shared fields below are read.
   */
  public final int mode;
  public final Modifier modifier;
  /**
   * In mode 1, label carries the start destination and hint carries the route string.
   */
  public final String label;
  public final String hint;
  /**
   * Untyped slots: mode 0 stores three Strings here, while mode 1 stores the NavHostController,
   * the Alignment and the pop-enter transition.
   */
  public final Object firstValue;
  public final Object secondValue;
  public final Object thirdValue;
  /**
   * Typed as Function because it holds a Function0 back callback in mode 0 and a Function1
   * pop-exit transition in mode 1; onConfirm likewise holds the confirm callback or the NavHost
   * builder.
   */
  public final Function onBack;
  /**
   * In mode 1, these two fields carry the enter and exit transitions.
   */
  public final Function1 onAddressChange;
  public final Function1 onAddressSelected;
  public final Function onConfirm;
  public final int changedBits;
  /**
   * Passed through unchanged as the last argument of the target composable on each restart.
   */
  public final int defaultBits;

  public ScreenContentLambda(Modifier modifier, String label, String hint, String query, String results, String errorMessage, Function0 onBack, Function1 onAddressChange, Function1 onAddressSelected, Function0 onConfirm, int changedBits, int defaultBits) {
    this.mode = 0;
    this.modifier = modifier;
    this.label = label;
    this.hint = hint;
    this.firstValue = query;
    this.secondValue = results;
    this.thirdValue = errorMessage;
    this.onBack = onBack;
    this.onAddressChange = onAddressChange;
    this.onAddressSelected = onAddressSelected;
    this.onConfirm = onConfirm;
    this.changedBits = changedBits;
    this.defaultBits = defaultBits;
  }

  public ScreenContentLambda(NavHostController navController, String startDestination, Modifier modifier, Alignment contentAlignment, String route, Function1 enterTransition, Function1 exitTransition, Function1 popEnterTransition, Function1 popExitTransition, Function1 builder, int changedBits, int defaultBits) {
    this.mode = 1;
    this.firstValue = navController;
    this.label = startDestination;
    this.modifier = modifier;
    this.secondValue = contentAlignment;
    this.hint = route;
    this.onAddressChange = enterTransition;
    this.onAddressSelected = exitTransition;
    this.thirdValue = popEnterTransition;
    this.onBack = popExitTransition;
    this.onConfirm = builder;
    this.changedBits = changedBits;
    this.defaultBits = defaultBits;
  }

  private final Object invoke0(Composer composer, Integer changed) {
    // These casts match what the mode 0 constructor stored; because each constructor pairs mode
    // with the contents it packs, the casts hold for that mode.
    String query = (String) this.firstValue;
    String results = (String) this.secondValue;
    String errorMessage = (String) this.thirdValue;
    Function0 onBack = (Function0) this.onBack;
    Function0 onConfirm = (Function0) this.onConfirm;
    changed.intValue();
    // The incoming flags are unboxed and dropped; the stored changedBits are used instead, so
    // 0b100 becomes 0b101 after the OR, then goes through updateChangedFlags.
    int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
    AddressFieldsKt.AddressFields(modifier, label, hint, query, results, errorMessage, onBack, onAddressChange, onAddressSelected, onConfirm, composer, $changed, this.defaultBits);
    return Unit.INSTANCE;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    switch(mode) {
      case 0: return invoke0((Composer) p1, (Integer) p2);
      default: return invoke1((Composer) p1, (Integer) p2);
    }
  }

  private final Unit invoke1(Composer composer, Integer arg1) {
    // Reverses the mode 1 packing: firstValue becomes the controller, secondValue the alignment,
    // thirdValue and onBack the pop transitions, and onConfirm the builder.
    NavHostController navController = (NavHostController) this.firstValue;
    Alignment contentAlignment = (Alignment) this.secondValue;
    Function1 popEnterTransition = (Function1) this.thirdValue;
    Function1 popExitTransition = (Function1) this.onBack;
    Function1 builder = (Function1) this.onConfirm;
    arg1.intValue();
    int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
    // label and hint go out as startDestination and route, and onAddressChange and
    // onAddressSelected go out as the enter and exit transitions.
    NavHostKt.NavHost(navController, label, modifier, contentAlignment, hint, onAddressChange, onAddressSelected, popEnterTransition, popExitTransition, builder, composer, $changed, this.defaultBits);
    return Unit.INSTANCE;
  }
}
