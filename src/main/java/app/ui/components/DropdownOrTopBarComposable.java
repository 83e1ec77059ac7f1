/*
 * Replays either a CustomDropdownItem or a CustomTopBar call, chosen by the variant fixed at
 * construction; both take a text and a no-argument action. The stored change flags get their
 * lowest bit set on each replay.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.welvetor.obbeza.core.ui.component.item.CustomDropdownItemKt;
import com.welvetor.obbeza.core.ui.component.topbar.CustomTopBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DropdownOrTopBarComposable implements Function2 {
    public final int variant;
    public final int changed;
    public final Function0 action;
    public final String text;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only 0 selects the dropdown item; any other value, negatives included, draws the top
        // bar.
        switch (this.variant) {
            case 0:
                CustomDropdownItemKt.CustomDropdownItem(this.text, this.action, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                CustomTopBarKt.CustomTopBar(this.text, this.action, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Arguments arrive as flags, variant, text, action, which is a different order from the
     * fields.
     */
    public DropdownOrTopBarComposable(int changed, int variant, String text, Function0 action) {
        this.variant = variant;
        this.changed = changed;
        this.action = action;
        this.text = text;
    }
}
