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

/**
 * Replays DismissibleDialog for kind 0 and Modal for any other kind with the same captured
 * arguments, so a restart can recompose it with a fresh Composer.
 */
public final class ComposableDialogWrapper implements Function2 {

  public final int changedFlags;
  public final Function3 content;
  public final int flags;
  public final int kind;
  public final Modifier modifier;
  public final Function0 onDismiss;

  public ComposableDialogWrapper(Modifier modifier, Function0 function0, Function3 function3, int i, int i2, int i3) {
    this.kind = i3;
    this.modifier = modifier;
    this.onDismiss = function0;
    this.content = function3;
    this.changedFlags = i;
    this.flags = i2;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (kind) {
      case 0:
        ((Integer) obj2).intValue();
        // Flags come from the captured value through updateChangedFlags, not from the Integer
        // received in obj2.
        DismissibleDialogKt.DismissibleDialog(this.modifier,
          this.onDismiss,
          this.content,
          (Composer) obj,
          RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
          this.flags);
        return Unit.INSTANCE;
      default:
        ((Integer) obj2).intValue();
        ModalKt.Modal(this.modifier,
          this.onDismiss,
          this.content,
          (Composer) obj,
          RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
          this.flags);
        return Unit.INSTANCE;
    }
  }
}
