/*
 * Supplies five small composable bodies that each wrap one callback, onAction, chosen by kind: a
 * text button, a top bar with a string-resource title, a drag handle, an icon button, and, for any
 * other kind, an icon button whose click goes through a remembered ClickHandler. Every branch
 * follows the same order. It unboxes the changed Integer, asks the composer whether to run, opens
 * a trace section only while tracing is in progress, emits, and closes the section. Otherwise it
 * skips to the end of the group.
 */
package app.animation;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.welvetor.obbeza.core.ui.R;
import com.welvetor.obbeza.core.ui.component.bottomsheet.CustomDragHandleKt;
import com.welvetor.obbeza.core.ui.component.dialog.ComposableSingletons$CustomDatePickerKt;
import com.welvetor.obbeza.core.ui.component.topbar.ComposableSingletons$CustomTopBarKt;
import com.welvetor.obbeza.core.ui.component.topbar.CustomTopBarKt;
import com.welvetor.obbeza.core.ui.compound.ComposableSingletons$ScaffoldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import preview.lambdas.ClickHandler;

public final class ComposableActionLambda implements Function2 {

  /**
   * Selects the branch in invoke. Values 0 to 3 each have their own case, and every other value,
   * negative ones included, takes the default branch.
   */
  public final int kind;
  public final Function0 onAction;

  public ComposableActionLambda(int i, Function0 onAction) {
    this.kind = i;
    this.onAction = onAction;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (kind) {
      case 0:
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Skip test, traced. With changed = 2 the low two bits equal 2, so the first argument is
        // false and the second is 0; the composer may then decline, and the else branch keeps the
        // group's earlier output. With 0 or 3 the first argument is true and the body runs.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
          // Trace start and end are both gated on isTraceInProgress, so a section is opened and
          // closed only while tracing runs.
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1463198233, intValue, -1, "com.welvetor.obbeza.core.ui.component.dialog.CustomDatePicker.<anonymous> (CustomDatePicker.kt:41)");
          }
          // The button label is a shared composable lambda fetched from a singleton holder rather
          // than built here.
          Function3<RowScope, Composer, Integer, Unit> lambda$265379926$ui_release = ComposableSingletons$CustomDatePickerKt.INSTANCE.getLambda$265379926$ui_release();
          ButtonKt.TextButton(this.onAction,
            null,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            lambda$265379926$ui_release,
            composer,
            805306368,
            510);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 1:
        Composer composer2 = (Composer) obj;
        int intValue2 = ((Integer) obj2).intValue();
        if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-611555520, intValue2, -1, "com.welvetor.obbeza.feature.report.introduction.presentation.ReportScreen.<anonymous> (ReportScreen.kt:31)");
          }
          // The title text is resolved from a string resource through the same composer, then
          // passed to CustomTopBar together with onAction.
          CustomTopBarKt.CustomTopBar(StringResources_androidKt.stringResource(R.string.title_incident, composer2, 0), this.onAction, composer2, 0);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
        } else {
          composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 2:
        Composer composer3 = (Composer) obj;
        int intValue3 = ((Integer) obj2).intValue();
        if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1447635341, intValue3, -1, "com.welvetor.obbeza.core.ui.component.phonenumber.presentation.bottomsheet.CountryBottomSheet.<anonymous> (CountryBottomSheet.kt:38)");
          }
          // The drag handle receives true as its first argument and onAction as its callback.
          CustomDragHandleKt.CustomDragHandle(true, this.onAction, composer3, 6, 0);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
        } else {
          composer3.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 3:
        Composer composer4 = (Composer) obj;
        int intValue4 = ((Integer) obj2).intValue();
        if (composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1355609490, intValue4, -1, "com.welvetor.obbeza.core.ui.component.topbar.CustomTopBar.<anonymous> (CustomTopBar.kt:28)");
          }
          Function2<Composer, Integer, Unit> lambda$1614725525$ui_release = ComposableSingletons$CustomTopBarKt.INSTANCE.getLambda$1614725525$ui_release();
          IconButtonKt.IconButton(this.onAction,
            null,
            false,
            null,
            null,
            lambda$1614725525$ui_release,
            composer4,
            196608,
            30);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
        } else {
          composer4.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      default:
        Composer composer5 = (Composer) obj;
        int intValue5 = ((Integer) obj2).intValue();
        if (composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(66014267, intValue5, -1, "com.welvetor.obbeza.core.ui.compound.Scaffold.<anonymous>.<anonymous> (Scaffold.kt:66)");
          }
          // Remember step. A new ClickHandler wrapping onAction is created only when
          // composer.changed reports a different callback or the slot still holds the Empty
          // marker. Repeated compositions with the same onAction therefore reuse one handler
          // instance.
          Function0 function0 = this.onAction;
          boolean changed = composer5.changed(function0);
          Object rememberedValue = composer5.rememberedValue();
          if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new ClickHandler(9, function0);
            composer5.updateRememberedValue(rememberedValue);
          }
          // The remembered value is cast back to Function0 and used as the click callback. The
          // icon comes from a shared singleton lambda.
          IconButtonKt.IconButton((Function0) rememberedValue, null, false, null, null, ComposableSingletons$ScaffoldKt.INSTANCE.getLambda$170691928$ui_release(), composer5, 196608, 30);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
        } else {
          composer5.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
  }
}
