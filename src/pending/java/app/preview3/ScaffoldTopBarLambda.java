/*
 * Renders a centre-aligned Material 3 top app bar whose container uses the stored color. Its title
 * slot shows the stored title, and its navigation slot wraps onNavigate. Unlike the replay lambdas
 * in this package, invoke reads changedArg to ask the composer whether to run, and otherwise skips
 * the whole group.
 */
package app.preview3;

import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.animation.ComposableActionLambda;
import app.ui.components.TextComposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScaffoldTopBarLambda implements Function2 {
  public final long containerColor;
  public final String title;
  public final Function0 onNavigate;

  public ScaffoldTopBarLambda(String title, long containerColor, Function0 onNavigate) {
    this.containerColor = containerColor;
    this.title = title;
    this.onNavigate = onNavigate;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    int changedInt = (Integer) changedArg;
    // The first argument is false only when the low two bits of changedInt are exactly 2; for 0, 1
    // or 3 it is true.
    if (composer.shouldExecute((changedInt & 3) != 2, changedInt & 1)) {
      // Tracing brackets only the executed path; the skip branch records nothing.
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(775809748, changedInt, -1,
            "com.welvetor.obbeza.core.ui.compound.Scaffold.<anonymous> (Scaffold.kt:55)");
      }
      // Only containerColor is supplied; the other four color arguments receive 0L.
      TopAppBarDefaults topAppBarDefaults = TopAppBarDefaults.INSTANCE;
      int $changed = TopAppBarDefaults.$stable << 15;
      TopAppBarColors topAppBarColors = topAppBarDefaults.topAppBarColors_zjMxDiM(
          this.containerColor, 0L, 0L, 0L, 0L, composer, $changed, 30);
      AppBarKt.CenterAlignedTopAppBar_GHTll3U(
          (Function2) ComposableLambdaKt.rememberComposableLambda(-500519367, true,
              new TextComposable(this.title, 3), composer, 54), null,
          (Function2) ComposableLambdaKt.rememberComposableLambda(66014267, true,
              new ComposableActionLambda(4, this.onNavigate), composer, 54), null, 0.0F, null,
          topAppBarColors, null, composer, 390, 186);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      // Needed when not executing, so the composer stays aligned with the groups of the previous
      // composition.
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
