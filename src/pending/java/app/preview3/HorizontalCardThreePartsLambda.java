/*
 * Captures the arguments of a HorizontalCardThreeParts call so it can be rerun as a Function2 that
 * takes a composer. invoke copies each field into a local and forwards them in constructor order.
 * It then appends the composer, the recomputed changed flags and the untouched defaultsBits. The
 * three part lambdas and onClick are passed along without being called here.
 */
package app.preview3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.welvetor.obbeza.core.ui.compound.HorizontalCardThreePartsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class HorizontalCardThreePartsLambda implements Function2 {
  public final Modifier modifier;
  public final float spacingDp;
  public final Function2 firstPart;
  public final Function2 secondPart;
  public final Function0 onClick;
  /**
   * This slot is a Function3 and so takes three arguments, where firstPart and secondPart take
   * two.
   */
  public final Function3 thirdPart;
  public final float cornerRadiusDp;
  public final int changedBits;
  public final int defaultsBits;

  public HorizontalCardThreePartsLambda(Modifier modifier, float spacingDp, Function2 firstPart,
      Function2 secondPart, Function0 onClick, Function3 thirdPart, float cornerRadiusDp, int changedBits,
      int defaultsBits) {
    this.modifier = modifier;
    this.spacingDp = spacingDp;
    this.firstPart = firstPart;
    this.secondPart = secondPart;
    this.onClick = onClick;
    this.thirdPart = thirdPart;
    this.cornerRadiusDp = cornerRadiusDp;
    this.changedBits = changedBits;
    this.defaultsBits = defaultsBits;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    // The changedArg given to invoke is discarded; the flags come from the stored changedBits with
    // bit 0 set.
    int $dirty = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
    Modifier modifier = this.modifier;
    float spacingDp = this.spacingDp;
    Function2 firstPart = this.firstPart;
    Function2 secondPart = this.secondPart;
    Function0 onClick = this.onClick;
    Function3 thirdPart = this.thirdPart;
    float cornerRadiusDp = this.cornerRadiusDp;
    HorizontalCardThreePartsKt.HorizontalCardThreeParts_Sd62c58(modifier, spacingDp, firstPart, secondPart,
        onClick, thirdPart, cornerRadiusDp, composer, $dirty, this.defaultsBits);
    return Unit.INSTANCE;
  }
}
