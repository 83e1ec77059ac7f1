/*
 * Re-runs one of three composables, chosen by variant, with the modifier, selected flag and two
 * flag words captured at construction. Compose calls invoke with the current Composer; every
 * branch passes the same arguments and returns Unit.
 */
package obbeza.password;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.welvetor.obbeza.core.ui.component.password.PasswordRulesKt;
import com.welvetor.obbeza.core.ui.component.radio.RadioButtonImageKt;
import com.welvetor.obbeza.feature.offer.presentation.component.BikeBadgeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final boolean selected;
    public final int changedAux;
    public final int changedO;

    /**
     * Constructor order is modifier, selected, changed, changed2, variant; changed feeds the
     * forced first flag word and changed2 is passed through untouched.
     */
    public PreviewLambda(Modifier modifier, boolean selected, int changed, int changed2, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.selected = selected;
        this.changedO = changed;
        this.changedAux = changed2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The variant selects which composable is restarted
        switch (variant) {
            case 0:
                // changedO | 1 sets the forced-recompose bit, so a stored 0 becomes 1; changedAux
                // goes through without updateChangedFlags.
                PasswordRulesKt.PasswordRules(this.modifier, this.selected, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedO | 1), this.changedAux);
                return Unit.INSTANCE;
            case 1:
                RadioButtonImageKt.RadioButtonImage(this.modifier, this.selected, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedO | 1), this.changedAux);
                return Unit.INSTANCE;
            // Any variant other than 0 or 1, for example 2 or -1, lands on BikeBadge.
            default:
                BikeBadgeKt.BikeBadge(this.modifier, this.selected, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedO | 1), this.changedAux);
                return Unit.INSTANCE;
        }
    }
}
