/*
 * Adapts a stored one-argument action into a two-argument composable body that takes a composer
 * and changed flags, and calls the composable chosen by kind. Each branch builds flags from the
 * captured $$changed rather than from the invoke argument, which is only unboxed. The action and
 * composer pass straight through. Kinds 3 and 4 both go to ReportDrawnAfter, and any kind outside
 * 0 to 4 goes to StationLayerClick. Every branch returns Unit.
 */
package app.compose.lambda;

import androidx.activity.compose.ReportDrawnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.welvetor.obbeza.core.ui.component.bottombar.BottomBarKt;
import com.welvetor.obbeza.feature.map.ui.component.layer.StationLayerKt;
import com.welvetor.obbeza.feature.tutorial.tip.presentation.TipsListKt;
import com.welvetor.obbeza.feature.tutorial.tuto.presentation.TutorialsListKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    /**
     * Selects the called composable; 0 to 4 are explicit and every other value, including
     * negatives, takes the default branch.
     */
    public final int kind;
    public final Function1 action;
    /**
     * Captured when the lambda is built and reused on every invoke.
     */
    public final int $$changed;

    public ContentLambda(Function1 action, int changed, int kind) {
        this.kind = kind;
        this.action = action;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Function1 action = this.action;
        int changed = this.$$changed;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0: {
                // changed | 1 sets bit 0 before updateChangedFlags adjusts the value, so a
                // captured 6 is passed in as 7.
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Reading the field makes sure BottomBarKt is initialized
                float topPadding = BottomBarKt.topPadding;
                BottomBarKt.BottomBar(action, composer, flags);
                break;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                TipsListKt.TipsList(action, composer, flags);
                break;
            }
            case 2: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                TutorialsListKt.TutorialsList(action, composer, flags);
                break;
            }
            case 3: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ReportDrawnKt.ReportDrawnAfter(action, composer, flags);
                break;
            }
            case 4: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ReportDrawnKt.ReportDrawnAfter(action, composer, flags);
                break;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                StationLayerKt.StationLayerClick(action, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
