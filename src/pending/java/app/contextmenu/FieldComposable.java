/*
 * Runs one of five composables again from arguments captured at construction: a context menu item,
 * a phone field, a comment field, a tri-state checkbox or an exposed dropdown menu. Each
 * constructor fixes kind and packs its arguments into five shared Object slots, plus enabled,
 * changed and flags. Each slot holds a different type depending on the kind. invoke switches on
 * kind, casts each slot back to the type its constructor stored, sets bit 1 in changed, passes it
 * through updateChangedFlags, and calls the matching composable with the given composer. The slot
 * types set in each constructor must match the casts in its case, or invoke throws
 * ClassCastException.
 */
package app.contextmenu;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.CheckboxColors;
import androidx.compose.material.CheckboxKt;
import androidx.compose.material.ExposedDropdownMenuBoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.window.PopupProperties;

import com.welvetor.obbeza.core.ui.component.phonenumber.data.Country;
import com.welvetor.obbeza.core.ui.component.phonenumber.presentation.phonefield.PhoneFieldKt;
import com.welvetor.obbeza.core.ui.component.textfield.CommentFieldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FieldComposable implements Function2 {
    /**
     * These five slots are generic, and what each one holds depends on kind; the constructors
     * define the mapping.
     */
    public final Object first;
    public final boolean enabled;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Change flags captured from the first call; bit 1 is added to them on every replay.
     */
    public final int changed;
    /**
     * Passed unchanged as the last argument of every target composable.
     */
    public final int flags;
    // 0: menu item, 1: phone field, 2: comment field, 3: tri-state checkbox, 4: dropdown menu.
    public final int kind;

    /**
     * For kind 0 the label goes in first, onClick in second, modifier in third, colors in fourth
     * and icon in fifth.
     */
    public FieldComposable(String first, boolean enabled, ContextMenuColors colors, Modifier modifier, Function3 icon, Function0 onClick, int changed, int flags) {
        kind = 0;
        this.first = first;
        this.enabled = enabled;
        fourth = colors;
        third = modifier;
        fifth = icon;
        second = onClick;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * For kind 1 the value goes in first, the number callback in second, the country callback in
     * third, the country in fourth and the id in fifth.
     */
    public FieldComposable(String first, Country fourth, Function1 third, Function0 second, boolean enabled, String id, int changed, int flags) {
        kind = 1;
        this.first = first;
        this.fourth = fourth;
        this.third = third;
        this.second = second;
        this.enabled = enabled;
        fifth = id;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * For kind 2 the value goes in first, the label string in second, the modifier in third, the
     * text style in fourth and the value callback in fifth.
     */
    public FieldComposable(Modifier third, String first, TextStyle fourth, Function1 fifth, String second, boolean enabled, int changed, int flags) {
        kind = 2;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
        this.second = second;
        this.enabled = enabled;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * For kind 3 the checkbox state goes in first, the click handler in second, the modifier in
     * third, the interaction source in fourth and the colors in fifth.
     */
    public FieldComposable(ToggleableState first, Function0 second, Modifier third, boolean enabled, MutableInteractionSource fourth, CheckboxColors fifth, int changed, int flags) {
        kind = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.enabled = enabled;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * For kind 4 the dropdown scope goes in first; invoke calls the menu on that scope rather than
     * passing it as an argument.
     */
    public FieldComposable(ExposedDropdownMenuBoxScope first, boolean enabled, Function0 second, Modifier third, ScrollState fourth, Function3 fifth, int changed, int flags) {
        kind = 4;
        this.first = first;
        this.enabled = enabled;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        switch(kind) {
            case 0:
                String label = (String) first;
                ContextMenuColors colors = (ContextMenuColors) fourth;
                Modifier modifier = (Modifier) third;
                Function3 icon = (Function3) fifth;
                Function0 onClick = (Function0) second;
                Composer composer = (Composer) left;
                ((Integer) right).intValue();
                // Reading the static field makes sure the menu UI class is initialized.
                PopupProperties popupProperties = ContextMenuUi_androidKt.a;
                // For example, changed 0 becomes 1 here and then goes through updateChangedFlags.
                int changedFlags = changed | 1;
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags);
                ContextMenuUi_androidKt.ContextMenuItem(label, enabled, colors, modifier, icon, onClick, composer, changedFlags, flags);
                return Unit.INSTANCE;
            case 1:
                // These casts follow the slot order set by the kind-1 constructor.
                String value = (String) first;
                Country country = (Country) fourth;
                Function1 onCountryChange = (Function1) third;
                Function0 onNumberChange = (Function0) second;
                String id = (String) fifth;
                Composer phoneComposer = (Composer) left;
                ((Integer) right).intValue();
                int phoneFlags = changed | 1;
                phoneFlags = RecomposeScopeImplKt.updateChangedFlags(phoneFlags);
                // The arguments go to PhoneField in the constructor's parameter order, with the id
                // last before the composer and the flags.
                PhoneFieldKt.PhoneField(value, country, onCountryChange, onNumberChange, enabled, id, phoneComposer, phoneFlags, flags);
                return Unit.INSTANCE;
            case 2:
                Modifier commentModifier = (Modifier) third;
                String commentValue = (String) first;
                TextStyle textStyle = (TextStyle) fourth;
                Function1 onValueChange = (Function1) fifth;
                String commentLabel = (String) second;
                Composer commentComposer = (Composer) left;
                ((Integer) right).intValue();
                int commentFlags = changed | 1;
                commentFlags = RecomposeScopeImplKt.updateChangedFlags(commentFlags);
                // The modifier comes first here, as in the kind-2 constructor's parameter order.
                CommentFieldKt.CommentField(commentModifier, commentValue, textStyle, onValueChange, commentLabel, enabled, commentComposer, commentFlags, flags);
                return Unit.INSTANCE;
            case 3:
                ToggleableState checked = (ToggleableState) first;
                Function0 checkboxOnClick = (Function0) second;
                Modifier checkboxModifier = (Modifier) third;
                MutableInteractionSource interactionSource = (MutableInteractionSource) fourth;
                CheckboxColors checkboxColors = (CheckboxColors) fifth;
                Composer checkboxComposer = (Composer) left;
                ((Integer) right).intValue();
                // Reading the static field makes sure the checkbox class is initialized.
                float checkboxDefault = CheckboxKt.a;
                int checkboxFlags = changed | 1;
                checkboxFlags = RecomposeScopeImplKt.updateChangedFlags(checkboxFlags);
                // The checkbox receives the captured enabled flag in fourth position, between the
                // modifier and the interaction source.
                CheckboxKt.TriStateCheckbox(checked, checkboxOnClick, checkboxModifier, enabled, interactionSource, checkboxColors, checkboxComposer, checkboxFlags, flags);
                return Unit.INSTANCE;
            // Any kind outside 0 to 3 is handled as a dropdown; only the kind-4 constructor stores
            // the types cast here.
            default:
                ExposedDropdownMenuBoxScope dropdownScope = (ExposedDropdownMenuBoxScope) first;
                Function0 onDismissRequest = (Function0) second;
                Modifier dropdownModifier = (Modifier) third;
                ScrollState scrollState = (ScrollState) fourth;
                Function3 content = (Function3) fifth;
                Composer dropdownComposer = (Composer) left;
                ((Integer) right).intValue();
                int dropdownFlags = changed | 1;
                dropdownFlags = RecomposeScopeImplKt.updateChangedFlags(dropdownFlags);
                // The menu is called on the stored scope instance, so it runs as a member of that
                // dropdown box's scope.
                dropdownScope.ExposedDropdownMenu(enabled, onDismissRequest, dropdownModifier, scrollState, content, dropdownComposer, dropdownFlags, flags);
                return Unit.INSTANCE;
        }
    }
}
