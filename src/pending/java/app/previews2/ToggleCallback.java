/*
 * A no-argument callback that passes the negation of a stored checked flag to onChange, so each
 * call requests the opposite of that stored state.
 */
package app.previews2;

import androidx.compose.material.CheckboxKt;

import com.welvetor.obbeza.core.ui.component.station.StationCountItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleCallback implements Function0 {
    public final boolean checked;
    public final Function1 onChange;
    public final int kind;

    public ToggleCallback(int kind, boolean checked, Function1 onChange) {
        this.kind = kind;
        this.onChange = onChange;
        this.checked = checked;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // checked is captured at construction, so invoking twice sends the same value twice
        // instead of toggling back.
        int kind = this.kind;
        boolean checked = this.checked;
        Function1 onChange = this.onChange;
        switch (kind) {
            // Only kind 0 tolerates a null onChange. Kinds 1 and 2 and every other value call it
            // directly and throw NullPointerException when it is null.
            case 0:
                float spacing = StationCountItemKt.ItemSpacing;
                if (onChange != null) {
                    onChange.invoke(Boolean.valueOf(!checked));
                }
                return Unit.INSTANCE;
            case 1:
                onChange.invoke(Boolean.valueOf(!checked));
                return Unit.INSTANCE;
            case 2:
                float checkboxDimension = CheckboxKt.a;
                onChange.invoke(Boolean.valueOf(!checked));
                return Unit.INSTANCE;
            default:
                onChange.invoke(Boolean.valueOf(!checked));
                return Unit.INSTANCE;
        }
    }
}
