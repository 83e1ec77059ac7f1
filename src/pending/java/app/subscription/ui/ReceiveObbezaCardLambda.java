/*
 * Draws the radio indicator of a card option as Compose content, marking it checked when the
 * captured selected flag is true. invoke unboxes the flags and lets the composer decide whether to
 * run or skip the group. When it runs, the RadioButtonImage call is wrapped in trace start and end
 * events, but only while tracing is active.
 */
package app.subscription.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.welvetor.obbeza.core.ui.component.radio.RadioButtonImageKt;
import com.welvetor.obbeza.feature.subscription.selectunlockmean.presentation.SelectUnlockMeanScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content of the ReceiveObbezaCardBlock radio button.
 */
public final class ReceiveObbezaCardLambda implements Function2 {
  public final boolean selected;

  public ReceiveObbezaCardLambda(boolean selected) {
    this.selected = selected;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    int i = (Integer) p2;
    float innerPadding = SelectUnlockMeanScreenKt.cardWidth;

    // If the low two bits of the flags equal 2, shouldExecute may return false; skipToGroupEnd
    // then keeps the earlier output.
    if (composer.shouldExecute((i & 3) != 2, i & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(
            -288782564,
            i,
            -1,
            "com.welvetor.obbeza.feature.subscription.selectunlockmean.presentation.ReceiveObbezaCardBlock.<anonymous> (SelectUnlockMeanScreen.kt:152)"
        );
      }
      RadioButtonImageKt.RadioButtonImage(null, selected, composer, 0, 1);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
