/*
 * Holds the arguments of one dialog call and repeats that call when invoked with a Composer and a
 * boxed Integer. It emits DismissibleDialog when kind is 0 and Modal for any other kind. Both
 * branches pass the same captured modifier, dismiss callback, content and flags, so only kind
 * decides which composable is emitted.
 */
package app.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.welvetor.obbeza.core.ui.component.dialog.DismissibleDialogKt;
import com.welvetor.obbeza.core.ui.component.modal.ModalKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableDialogWrapper implements Function2 {

  /**
   * Changed bits captured with the call. Before they reach updateChangedFlags, invoke ORs in 1, so
   * a captured 6 becomes 7.
   */
  public final int changedFlags;
  public final Function3 content;
  public final int flags;
  public final int kind;
  public final Modifier modifier;
  public final Function0 onDismiss;

  public ComposableDialogWrapper(Modifier modifier, Function0 onDismiss, Function3 content, int changedFlags, int flags, int kind) {
    this.kind = kind;
    this.modifier = modifier;
    this.onDismiss = onDismiss;
    this.content = content;
    this.changedFlags = changedFlags;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    switch (kind) {
      case 0:
        ((Integer) changedArg).intValue();
        // Flags come from the captured value through updateChangedFlags, not from the Integer
        // received in changedArg.
        DismissibleDialogKt.DismissibleDialog(this.modifier,
          this.onDismiss,
          this.content,
          (Composer) composerArg,
          RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
          this.flags);
        return Unit.INSTANCE;
      // Every kind other than 0, negative values included, lands here and emits Modal. The second
      // argument is still cast to Integer, so a non-Integer value throws ClassCastException.
      default:
        ((Integer) changedArg).intValue();
        ModalKt.Modal(this.modifier,
          this.onDismiss,
          this.content,
          (Composer) composerArg,
          RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
          this.flags);
        return Unit.INSTANCE;
    }
  }
}
