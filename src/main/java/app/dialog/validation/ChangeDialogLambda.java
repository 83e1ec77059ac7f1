/*
 * Wraps one set of arguments for a change dialog so Compose can call it again as a Function2 of
 * composer and changed flags. The constructor stores every value once. invoke shows the email
 * dialog when mode is 0 and the phone-number dialog for any other mode, and hands both the same
 * ten arguments in the same order. The changedArg passed to each call is ignored; the stored
 * changedBits are used instead.
 */
package app.dialog.validation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.welvetor.obbeza.feature.modifyuser.presentation.component.ChangeEmailDialogKt;
import com.welvetor.obbeza.feature.modifyuser.presentation.component.ChangePhoneNumberDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChangeDialogLambda implements Function2 {
  /**
   * Selects the dialog: 0 gives the email dialog, and every other value, including negatives,
   * gives the phone-number dialog.
   */
  public final int mode;
  public final boolean visible;
  public final boolean enabled;
  public final boolean loading;
  public final String initialValue;
  public final String errorMessage;
  public final boolean isError;
  public final Function1 onValueChange;
  public final Function0 onConfirm;
  public final Function0 onCancel;
  public final Function0 onDismiss;
  /**
   * Changed flags captured at construction; on each call invoke sets their low bit and runs them
   * through updateChangedFlags, rather than using the flags it is given.
   */
  public final int changedBits;

  public ChangeDialogLambda(boolean visible, boolean enabled,
      boolean loading, String initialValue, String errorMessage,
      boolean isError, Function1 onValueChange, Function0 onConfirm,
      Function0 onCancel, Function0 onDismiss, int changedBits, int mode) {
    this.mode = mode;
    this.visible = visible;
    this.enabled = enabled;
    this.loading = loading;
    this.initialValue = initialValue;
    this.errorMessage = errorMessage;
    this.isError = isError;
    this.onValueChange = onValueChange;
    this.onConfirm = onConfirm;
    this.onCancel = onCancel;
    this.onDismiss = onDismiss;
    this.changedBits = changedBits;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    switch (this.mode) {
      case 0: {
        ChangeEmailDialogKt.ChangeEmailDialog(visible, enabled, loading, initialValue, errorMessage, isError,
            onValueChange, onConfirm, onCancel, onDismiss, composer,
            RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
      }
      default: {
        ChangePhoneNumberDialogKt.ChangePhoneNumberDialog(visible, enabled, loading, initialValue, errorMessage,
            isError, onValueChange, onConfirm, onCancel, onDismiss,
            composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
      }
    }
  }
}
