/*
 * Draws the checked or unchecked radio image for one unlock option on the selection screen,
 * reading the current choice from the captured SelectUnlockMeanState each time it runs. invoke
 * casts the composer and flags and forwards them to one of three helpers by kind. Every helper
 * follows the same order. It asks the composer whether to execute and opens a trace event only
 * when tracing is on. It then draws RadioButtonImage and closes the trace, or otherwise skips to
 * the group end.
 */
package app.subscription.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.welvetor.obbeza.common.model.subscription.UnlockMean;
import com.welvetor.obbeza.core.ui.component.radio.RadioButtonImageKt;
import com.welvetor.obbeza.feature.subscription.selectunlockmean.presentation.SelectUnlockMeanScreenKt;
import com.welvetor.obbeza.feature.subscription.selectunlockmean.presentation.SelectUnlockMeanState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Radio button contents of SelectUnlockMeanScreen: 0 is the NFC option, 1 the Navigo card,
 * anything else the already owned Obbeza card.
 */
public final class SelectUnlockMeanContentLambda implements Function2 {
  public final int kind;
  /**
   * The selected unlock mean is queried from this state at each run, not captured at construction.
   */
  public final SelectUnlockMeanState state;

  public SelectUnlockMeanContentLambda(SelectUnlockMeanState state, int kind) {
    this.kind = kind;
    this.state = state;
  }

  private final Unit invoke0(Composer $composer, int $changed) {
    float innerPadding = SelectUnlockMeanScreenKt.cardWidth;
    // Flags whose low two bits equal 2 pass false as the first argument; for example, 6 (0b110)
    // gives 2, while 3 gives 3 and passes true.
    if ($composer.shouldExecute(($changed & 3) != 2, 1 & $changed)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1312401825, $changed, -1, "com.welvetor.obbeza.feature.subscription.selectunlockmean.presentation.SelectUnlockMeanScreen.<anonymous>.<anonymous> (SelectUnlockMeanScreen.kt:67)");
      }
      // A null selection leaves the NFC radio unchecked; otherwise it is checked for any mean
      // whose isNfc() returns true, not for one single enum constant.
      UnlockMean selectedUnlockMean = state.getSelectedUnlockMean();
      RadioButtonImageKt.RadioButtonImage(null, selectedUnlockMean != null && selectedUnlockMean.isNfc(), $composer, 0, 1);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  private final Unit invoke1(Composer $composer, int $changed) {
    float innerPadding = SelectUnlockMeanScreenKt.cardWidth;
    if ($composer.shouldExecute(($changed & 3) != 2, 1 & $changed)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(572235991, $changed, -1, "com.welvetor.obbeza.feature.subscription.selectunlockmean.presentation.SelectUnlockMeanScreen.<anonymous>.<anonymous> (SelectUnlockMeanScreen.kt:97)");
      }
      // Reference comparison with the enum constant, so a null selection yields false here without
      // a separate null check.
      RadioButtonImageKt.RadioButtonImage(null, state.getSelectedUnlockMean() == UnlockMean.NAVIGO_CARD, $composer, 0, 1);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  private final Unit invoke2(Composer $composer, int $changed) {
    float innerPadding = SelectUnlockMeanScreenKt.cardWidth;
    if ($composer.shouldExecute(($changed & 3) != 2, 1 & $changed)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1416291072, $changed, -1, "com.welvetor.obbeza.feature.subscription.selectunlockmean.presentation.SelectUnlockMeanScreen.<anonymous>.<anonymous> (SelectUnlockMeanScreen.kt:115)");
      }
      // Checked only when the selection is exactly ALREADY_OWNED_OBBEZA_CARD; null or any other
      // mean leaves it unchecked.
      RadioButtonImageKt.RadioButtonImage(null, state.getSelectedUnlockMean() == UnlockMean.ALREADY_OWNED_OBBEZA_CARD, $composer, 0, 1);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // kind is fixed per instance, so each lambda always draws the same option; any value other
    // than 0 or 1 draws the owned Obbeza card.
    switch(kind) {
      case 0: return invoke0((Composer) p1, (Integer) p2);
      case 1: return invoke1((Composer) p1, (Integer) p2);
      default: return invoke2((Composer) p1, (Integer) p2);
    }
  }
}
