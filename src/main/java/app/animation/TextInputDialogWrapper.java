package app.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.welvetor.obbeza.core.ui.component.dialog.TextInputDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument of TextInputDialog so invoke can repeat the call with the Composer it is
 * given. The constructor order matches the call order.
 */
public final class TextInputDialogWrapper implements Function2 {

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

  public TextInputDialogWrapper(String str, String str2, String str3, int i, Function0 function0, Function1 function1, String str4, String str5, boolean z, int i2, int i3) {
    this.title = str;
    this.message = str2;
    this.label = str3;
    this.maxLength = i;
    this.onConfirm = function0;
    this.onValueChange = function1;
    this.initialText = str4;
    this.placeholder = str5;
    this.singleLine = z;
    this.changedFlags = i2;
    this.flags = i3;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    ((Integer) obj2).intValue();
    // Arguments are passed in the order they were captured. Reordering only one of the two lists
    // would shift values into the wrong parameters, and swapped strings would still compile.
    TextInputDialogKt.TextInputDialog(this.title,
      this.message,
      this.label,
      this.maxLength,
      this.onConfirm,
      this.onValueChange,
      this.initialText,
      this.placeholder,
      this.singleLine,
      (Composer) obj,
      RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
      this.flags);
    return Unit.INSTANCE;
  }
}
