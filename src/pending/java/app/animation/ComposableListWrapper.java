/*
 * Replays one of three composable calls from arguments stored in untyped fields: CustomDialog when
 * kind is 0, LazyColumn when kind is 1, and LazyRow for any other kind. The first constructor
 * always sets kind to 0 and fills the fields with dialog strings, callbacks and an Integer. The
 * second stores list arguments and takes kind from its last parameter. invoke casts each field
 * back to the type its branch expects, so kind must match the constructor used.
 */
package app.animation;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.welvetor.obbeza.core.ui.component.dialog.CustomDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableListWrapper implements Function2 {

  /**
   * These Object slots are reused with different meanings per kind. For the dialog, alignment
   * holds the first Function0, behavior holds the second, and content holds the Integer.
   */
  public final Object alignment;
  public final Object arrangement;
  public final Object behavior;
  public final int changedFlags;
  public final Object content;
  public final Object padding;
  public final Object modifier;
  public final Object state;
  public final boolean flag;
  public final int flags;
  public final int kind;

  public ComposableListWrapper(String str, String str2, Function0 function0, Function0 function02, String str3, String str4, Integer num, boolean z, int i, int i2) {
    this.kind = 0;
    this.modifier = str;
    this.state = str2;
    this.alignment = function0;
    this.behavior = function02;
    this.padding = str3;
    this.arrangement = str4;
    this.flag = z;
    this.content = num;
    this.changedFlags = i;
    this.flags = i2;
  }

  /**
   * Kind comes from the last argument. A value of 1 yields LazyColumn and any other non-zero value
   * yields LazyRow, while 0 would route these values into the dialog branch's String casts.
   */
  public ComposableListWrapper(Modifier modifier2, LazyListState lazyListState, PaddingValues paddingValues, boolean z, Object obj, Object obj2, FlingBehavior flingBehavior, Function1 function1, int i, int i2, int i3) {
    this.kind = i3;
    this.modifier = modifier2;
    this.state = lazyListState;
    this.padding = paddingValues;
    this.flag = z;
    this.arrangement = obj;
    this.alignment = obj2;
    this.behavior = flingBehavior;
    this.content = function1;
    this.changedFlags = i;
    this.flags = i2;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (kind) {
      case 0:
        ((Integer) obj2).intValue();
        CustomDialogKt.CustomDialog((String) this.modifier, (String) this.state, (Function0) this.alignment, (Function0) this.behavior, (String) this.padding, (String) this.arrangement, (Integer) this.content, this.flag, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.flags);
        return Unit.INSTANCE;
      case 1:
        ((Integer) obj2).intValue();
        // The column and row branches read the same arrangement and alignment slots but cast them
        // to opposite axes. Here it is a vertical arrangement with a horizontal alignment; the row
        // branch uses a horizontal arrangement with a vertical alignment.
        LazyDslKt.LazyColumn((Modifier) this.modifier, (LazyListState) this.state, (PaddingValues) this.padding, this.flag,
          (Arrangement.Vertical) this.arrangement,
          (Alignment.Horizontal) this.alignment,
          (FlingBehavior) this.behavior,
          (Function1) this.content,
          (Composer) obj,
          RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
          this.flags);
        return Unit.INSTANCE;
      default:
        ((Integer) obj2).intValue();
        LazyDslKt.LazyRow(
          (Modifier) this.modifier,
          (LazyListState) this.state,
          (PaddingValues) this.padding,
          this.flag,
          (Arrangement.Horizontal) this.arrangement,
          (Alignment.Vertical) this.alignment,
          (FlingBehavior) this.behavior,
          (Function1) this.content,
          (Composer) obj,
          RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
          this.flags);
        return Unit.INSTANCE;
    }
  }
}
