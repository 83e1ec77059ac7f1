/*
 * Captures every argument of one TextInputDialog call, from title and message through the confirm
 * and value-change callbacks, and replays it when invoked with a Composer and a boxed Integer.
 * Unlike the kind-switched wrappers beside it, this one always calls TextInputDialog.
 */
package app.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.welvetor.obbeza.core.ui.component.dialog.TextInputDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextInputDialogWrapper implements Function2 {

  /**
   * Changed bits from the original call. The Integer passed to invoke is only unboxed;
   * updateChangedFlags receives these captured bits instead, with the lowest bit set by ORing in
   * 1.
   */
  public final int changedFlags;
  public final int flags;
  public final String initialText;
  public final String label;
  public final int maxLength;
  public final String message;
  public final Function0 onConfirm;
  public final Function1 onValueChange;
  public final String placeholder;
  public final boolean singleLine;
  public final String title;

  public TextInputDialogWrapper(String title, String message, String label, int maxLength, Function0 onConfirm, Function1 onValueChange, String initialText, String placeholder, boolean singleLine, int changedFlags, int flags) {
    this.title = title;
    this.message = message;
    this.label = label;
    this.maxLength = maxLength;
    this.onConfirm = onConfirm;
    this.onValueChange = onValueChange;
    this.initialText = initialText;
    this.placeholder = placeholder;
    this.singleLine = singleLine;
    this.changedFlags = changedFlags;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    ((Integer) changedArg).intValue();
    TextInputDialogKt.TextInputDialog(this.title,
      this.message,
      this.label,
      this.maxLength,
      this.onConfirm,
      this.onValueChange,
      this.initialText,
      this.placeholder,
      this.singleLine,
      (Composer) composerArg,
      RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
      this.flags);
    return Unit.INSTANCE;
  }
}
