/*
 * Replays one of two row-style composables from stored arguments. The Function2-slot constructor
 * leads to HorizontalCardWithText, and the Dp constructor leads to IconAndTextHorizontal. The
 * constructor used fixes mode, and several fields change meaning with it, so invoke casts the
 * generic slots back to the types that constructor stored. Both branches derive changed flags from
 * changedBits the same way and pass defaultsBits through unchanged.
 */
package app.preview3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import com.welvetor.obbeza.core.ui.compound.HorizontalCardWithTextKt;
import com.welvetor.obbeza.core.ui.compound.IconAndTextHorizontalKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardOrIconTextLambda implements Function2 {
  public final int mode;
  public final Modifier modifier;
  public final float spacingDp;
  public final float paddingDp;
  public final String text;
  public final TextStyle textStyle;
  public final int iconResId;
  public final Function0 onClick;
  /**
   * Holds a Dp in mode 1 and a Function2 in mode 0; secondSlot likewise holds a String or a
   * Function2.
   */
  public final Object firstSlot;
  public final Object secondSlot;
  public final int changedBits;
  public final int defaultsBits;

  /**
   * Sets mode 1. Here spacingDp and paddingDp keep their own meaning, and the parameter order
   * matches the order invoke uses for IconAndTextHorizontal.
   */
  public CardOrIconTextLambda(Modifier modifier, int iconResId,
      Dp dp, String text, TextStyle textStyle,
      String secondSlot, float spacingDp, Function0 onClick, float paddingDp, int changedBits,
      int defaultsBits) {
    this.mode = 1;
    this.modifier = modifier;
    this.iconResId = iconResId;
    this.firstSlot = dp;
    this.text = text;
    this.textStyle = textStyle;
    this.secondSlot = secondSlot;
    this.spacingDp = spacingDp;
    this.onClick = onClick;
    this.paddingDp = paddingDp;
    this.changedBits = changedBits;
    this.defaultsBits = defaultsBits;
  }

  /**
   * Sets mode 0 and stores width in spacingDp and height in paddingDp, so in this mode those two
   * fields carry card dimensions rather than spacing and padding.
   */
  public CardOrIconTextLambda(Modifier modifier, float width, float height,
      String text, TextStyle textStyle, int iconResId, Function0 onClick,
      Function2 firstSlot, Function2 secondSlot, int changedBits, int defaultsBits) {
    this.mode = 0;
    this.modifier = modifier;
    this.spacingDp = width;
    this.paddingDp = height;
    this.text = text;
    this.textStyle = textStyle;
    this.iconResId = iconResId;
    this.onClick = onClick;
    this.firstSlot = firstSlot;
    this.secondSlot = secondSlot;
    this.changedBits = changedBits;
    this.defaultsBits = defaultsBits;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    switch (this.mode) {
      case 0: {
        Composer composer = (Composer) composerArg;
        int $dirty = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        Modifier modifier = this.modifier;
        float spacingDp = this.spacingDp;
        float paddingDp = this.paddingDp;
        String text = this.text;
        TextStyle textStyle = this.textStyle;
        int iconResId = this.iconResId;
        Function0 onClick = this.onClick;
        // These casts succeed because only the constructor that stores Function2 slots sets mode
        // 0.
        Function2 firstSlot = (Function2) this.firstSlot;
        Function2 secondSlot = (Function2) this.secondSlot;
        HorizontalCardWithTextKt.HorizontalCardWithText_cDw0YKk(modifier, spacingDp, paddingDp, text, textStyle,
            iconResId, onClick, firstSlot, secondSlot, composer, $dirty,
            this.defaultsBits);
        return Unit.INSTANCE;
      }
      default: {
        Composer composer = (Composer) composerArg;
        int $dirty = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        Modifier modifier = this.modifier;
        float spacingDp = this.spacingDp;
        float paddingDp = this.paddingDp;
        String text = this.text;
        TextStyle textStyle = this.textStyle;
        int iconResId = this.iconResId;
        Function0 onClick = this.onClick;
        // Any mode other than 0 lands here, and only the mode-1 constructor sets such a value, so
        // firstSlot holds the Dp object it stored.
        Dp textPaddingTop = (Dp) this.firstSlot;
        String secondText = (String) this.secondSlot;
        IconAndTextHorizontalKt.IconAndTextHorizontal__1Y_18Y(modifier, iconResId, textPaddingTop, text, textStyle,
            secondText, spacingDp, onClick, paddingDp, composer, $dirty,
            this.defaultsBits);
        return Unit.INSTANCE;
      }
    }
  }
}
