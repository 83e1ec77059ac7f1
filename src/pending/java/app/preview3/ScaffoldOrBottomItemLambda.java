/*
 * Replays either the app's Scaffold or a Material BottomNavigationItem from stored arguments,
 * choosing by the mode the constructor set. Both targets share the fields, so the Scaffold
 * constructor packs its values into slots named after bottom-item parameters, and invoke casts
 * them back. Both branches compute two changed-flag words through updateChangedFlags: one from
 * changedBits with bit 0 set and one from defaultsBits. extraFlags passes through untouched, and
 * changedArg is never read.
 */
package app.preview3;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.BottomNavigationKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.welvetor.obbeza.core.ui.compound.ScaffoldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScaffoldOrBottomItemLambda implements Function2 {
  /**
   * 0 from the Scaffold constructor and 1 from the bottom-item one; invoke treats every nonzero
   * value as the bottom item.
   */
  public final int mode;
  /**
   * Typed Object because it holds a String title in mode 0 and a RowScope in mode 1; a mismatch
   * with mode would fail at the cast in invoke.
   */
  public final Object scope;
  public final boolean selected;
  public final Function0 onClick;
  public final Function2 icon;
  public final Modifier modifier;
  public final boolean enabled;
  public final Function2 label;
  public final boolean alwaysShowLabel;
  public final Object interactionSource;
  /**
   * In mode 0 these two longs carry the background and top-bar background colors instead of item
   * colors.
   */
  public final long selectedColor;
  public final long unselectedColor;
  public final int changedBits;
  public final int defaultsBits;
  public final int extraFlags;

  public ScaffoldOrBottomItemLambda(Modifier modifier, String title,
      Function0 onBackPressed, boolean scrollable,
      boolean isLoading, boolean isContentPadded, Function2 topBar, long backgroundColor,
      long topBarBackgroundColor, Function2 feedback, Function3 content,
      int changedBits, int defaultsBits, int extraFlags) {
    // In this mode scope holds the String title and interactionSource holds the Function3, and
    // invoke casts them back. The booleans scrollable, isLoading and isContentPadded land in selected,
    // enabled and alwaysShowLabel and reach Scaffold as its fourth to sixth arguments.
    this.mode = 0;
    // Besides the slots described above, icon receives topBar and label receives feedback;
    // Scaffold gets them as its seventh and tenth arguments.
    this.modifier = modifier;
    this.scope = title;
    this.onClick = onBackPressed;
    this.selected = scrollable;
    this.enabled = isLoading;
    this.alwaysShowLabel = isContentPadded;
    this.icon = topBar;
    this.selectedColor = backgroundColor;
    this.unselectedColor = topBarBackgroundColor;
    this.label = feedback;
    this.interactionSource = content;
    this.changedBits = changedBits;
    this.defaultsBits = defaultsBits;
    this.extraFlags = extraFlags;
  }

  /**
   * Stores each argument in the position BottomNavigationItem expects, so every field keeps the
   * meaning its name suggests; isActive goes into selected.
   */
  public ScaffoldOrBottomItemLambda(RowScope rowScope, boolean isActive,
      Function0 onClick, Function2 icon, Modifier modifier,
      boolean enabled, Function2 label, boolean alwaysShowLabel, MutableInteractionSource interactionSource,
      long selectedColor, long unselectedColor, int changedBits, int defaultsBits,
      int extraFlags) {
    this.mode = 1;
    this.scope = rowScope;
    this.selected = isActive;
    this.onClick = onClick;
    this.icon = icon;
    this.modifier = modifier;
    this.enabled = enabled;
    this.label = label;
    this.alwaysShowLabel = alwaysShowLabel;
    this.interactionSource = interactionSource;
    this.selectedColor = selectedColor;
    this.unselectedColor = unselectedColor;
    this.changedBits = changedBits;
    this.defaultsBits = defaultsBits;
    this.extraFlags = extraFlags;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    Composer composer;
    int $dirty;
    int defaultsBits;
    Modifier modifier;
    Object scope;
    Object interactionSource;
    boolean selected;
    Function0 onClick;
    Function2 icon;
    boolean enabled;
    Function2 label;
    boolean alwaysShowLabel;
    long selectedColor;
    long unselectedColor;
    switch (this.mode) {
      case 0:
        composer = (Composer) composerArg;
        $dirty = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        // Here defaultsBits is normalised like changed flags, whereas the other lambdas in this
        // package pass their defaults word through as it is.
        defaultsBits = RecomposeScopeImplKt.updateChangedFlags(this.defaultsBits);
        modifier = this.modifier;
        scope = this.scope;
        onClick = this.onClick;
        selected = this.selected;
        enabled = this.enabled;
        alwaysShowLabel = this.alwaysShowLabel;
        icon = this.icon;
        selectedColor = this.selectedColor;
        unselectedColor = this.unselectedColor;
        label = this.label;
        interactionSource = this.interactionSource;
        // The two color longs sit between topBar and feedback in the argument list, in the order
        // the mode-0 constructor received them.
        ScaffoldKt.Scaffold_uPCbpMU(modifier, (String) scope, onClick, selected, enabled,
            alwaysShowLabel, icon, selectedColor, unselectedColor, label, (Function3) interactionSource, composer, $dirty, defaultsBits, this.extraFlags);
        return Unit.INSTANCE;
      default:
        composer = (Composer) composerArg;
        $dirty = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        defaultsBits = RecomposeScopeImplKt.updateChangedFlags(this.defaultsBits);
        RowScope rowScope = (RowScope) this.scope;
        selected = this.selected;
        onClick = this.onClick;
        icon = this.icon;
        modifier = this.modifier;
        enabled = this.enabled;
        label = this.label;
        alwaysShowLabel = this.alwaysShowLabel;
        // Mode and the stored types come from the same constructor, so this cast matches the
        // MutableInteractionSource the mode-1 constructor stored.
        interactionSource = (MutableInteractionSource) this.interactionSource;
        selectedColor = this.selectedColor;
        unselectedColor = this.unselectedColor;
        BottomNavigationKt.BottomNavigationItem_jY6E1Zs(rowScope, selected, onClick, icon, modifier, enabled, label, alwaysShowLabel, (MutableInteractionSource) interactionSource, selectedColor, unselectedColor, composer, $dirty, defaultsBits,
            this.extraFlags);
        return Unit.INSTANCE;
    }
  }
}
