/*
 * Holds the arguments of one IconAndTextVertical call so the composable can be invoked again later
 * with a fresh composer. invoke forwards the eight stored values unchanged and adds the composer.
 * It derives the changed flags from the stored changedBits and ignores changedArg.
 */
package app.preview3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.text.TextStyle;

import com.welvetor.obbeza.core.ui.compound.IconAndTextVerticalKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconAndTextVerticalLambda implements Function2 {
  public final Modifier modifier;
  public final int iconResId;
  public final String label;
  public final TextStyle textStyle;
  public final ColorFilter colorFilter;
  public final float spacingDp;
  public final String contentDescription;
  /**
   * Only stored and forwarded; invoke never calls it.
   */
  public final Function0 onClick;
  public final int changedBits;
  /**
   * Passed to IconAndTextVertical as it is, without the updateChangedFlags step that changedBits
   * goes through.
   */
  public final int defaultsBits;

  public IconAndTextVerticalLambda(Modifier modifier, int iconResId,
      String label, TextStyle textStyle, ColorFilter colorFilter,
      float spacingDp, String contentDescription, Function0 onClick,
      int changedBits, int defaultsBits) {
    this.modifier = modifier;
    this.iconResId = iconResId;
    this.label = label;
    this.textStyle = textStyle;
    this.colorFilter = colorFilter;
    this.spacingDp = spacingDp;
    this.contentDescription = contentDescription;
    this.onClick = onClick;
    this.changedBits = changedBits;
    this.defaultsBits = defaultsBits;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    // OR-ing in 1 sets the lowest bit, so stored changedBits of 4 reach updateChangedFlags as 5,
    // and 5 stays 5.
    int $dirty = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
    IconAndTextVerticalKt.IconAndTextVertical(modifier, iconResId, label, textStyle, colorFilter, spacingDp,
        contentDescription, onClick, composer, $dirty, this.defaultsBits);
    return Unit.INSTANCE;
  }
}
