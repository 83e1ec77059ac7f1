/*
 * Stores the arguments of one composable call so a recompose scope can replay it. Each constructor
 * fixes classId and packs its arguments into the shared enabled, flag and arg1 to arg4 slots.
 * invoke then casts those slots back for the callee that classId picks. What a slot holds depends
 * on which constructor filled it, so its type is only known together with classId.
 */
package app.compose.lambdas2;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.CheckboxColors;
import androidx.compose.material.CheckboxKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.RadioButtonColors;
import androidx.compose.material.RadioButtonKt;
import androidx.compose.material.SwitchColors;
import androidx.compose.material.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.welvetor.obbeza.common.model.report.ReportType;
import com.welvetor.obbeza.feature.report.introduction.presentation.BikeNumberScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Lambda that calls BikeNumberScreen, Checkbox, IconToggleButton, RadioButton or Switch again on recomposition (classId selects the callee)
public final class ControlLambda implements Function2 {
    /**
     * Selects the callee in invoke. The first constructor sets it to 0, the RadioButton
     * constructor sets it to 3, and the Checkbox/IconToggleButton/Switch constructor takes it from
     * the caller.
     */
    public final int classId;
    public final boolean enabled;
    /**
     * The arg slots are untyped and reused across callees. For example, arg1 holds the first
     * Function0 for BikeNumberScreen, the Modifier for Checkbox, IconToggleButton and Switch, and
     * the onClick for RadioButton.
     */
    public final Object arg1;
    public final Object arg2;
    public final boolean flag;
    public final Object arg3;
    public final Object arg4;
    /**
     * changedFlag and defaultFlag are the Compose changed and default bitmasks of the original
     * call, kept so the replay passes the same ones.
     */
    public final int changedFlag;
    public final int defaultFlag;

    public ControlLambda(boolean enabled, boolean flag, Function0 action, Function0 otherAction, Function1 consumer, ReportType reportType, int changedFlag, int defaultFlag) {
        this.classId = 0;
        this.enabled = enabled;
        this.flag = flag;
        this.arg1 = action;
        this.arg2 = otherAction;
        this.arg3 = consumer;
        this.arg4 = reportType;
        this.changedFlag = changedFlag;
        this.defaultFlag = defaultFlag;
    }

    // classId 1: Checkbox, 2: IconToggleButton, anything else: Switch
    public ControlLambda(boolean enabled, Function1 onChange, Modifier modifier, boolean flag, MutableInteractionSource mutableInteractionSource, Object colorsOrContent, int changedFlag, int defaultFlag, int classId) {
        this.classId = classId;
        this.enabled = enabled;
        this.arg3 = onChange;
        this.arg1 = modifier;
        this.flag = flag;
        this.arg2 = mutableInteractionSource;
        this.arg4 = colorsOrContent;
        this.changedFlag = changedFlag;
        this.defaultFlag = defaultFlag;
    }

    public ControlLambda(boolean enabled, Function0 onClick, Modifier modifier, boolean flag, MutableInteractionSource mutableInteractionSource, RadioButtonColors radioButtonColors, int changedFlag, int defaultFlag) {
        this.classId = 3;
        this.enabled = enabled;
        this.arg1 = onClick;
        this.arg2 = modifier;
        this.flag = flag;
        this.arg3 = mutableInteractionSource;
        this.arg4 = radioButtonColors;
        this.changedFlag = changedFlag;
        this.defaultFlag = defaultFlag;
    }

    /**
     * The incoming changed argument is not read. Every branch ORs bit 0 into the stored
     * changedFlag, runs it through updateChangedFlags, passes defaultFlag unchanged and returns
     * Unit.
     */
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0:
                BikeNumberScreenKt.BikeNumberScreen(this.enabled, this.flag, (Function0) this.arg1, (Function0) this.arg2, (Function1) this.arg3, (ReportType) this.arg4, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlag | 1), this.defaultFlag);
                return Unit.INSTANCE;
            case 1:
                CheckboxKt.Checkbox(this.enabled, (Function1) this.arg3, (Modifier) this.arg1, this.flag, (MutableInteractionSource) this.arg2, (CheckboxColors) this.arg4, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlag | 1), this.defaultFlag);
                return Unit.INSTANCE;
            case 2:
                IconButtonKt.IconToggleButton(this.enabled, (Function1) this.arg3, (Modifier) this.arg1, this.flag, (MutableInteractionSource) this.arg2, (Function2) this.arg4, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlag | 1), this.defaultFlag);
                return Unit.INSTANCE;
            case 3:
                // RadioButton takes its Function0 from arg1 and its Modifier from arg2, the
                // reverse of the Checkbox and Switch layout, matching how the third constructor
                // filled them.
                RadioButtonKt.RadioButton(this.enabled, (Function0) this.arg1, (Modifier) this.arg2, this.flag, (MutableInteractionSource) this.arg3, (RadioButtonColors) this.arg4, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlag | 1), this.defaultFlag);
                return Unit.INSTANCE;
            default:
                SwitchKt.Switch(this.enabled, (Function1) this.arg3, (Modifier) this.arg1, this.flag, (MutableInteractionSource) this.arg2, (SwitchColors) this.arg4, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlag | 1), this.defaultFlag);
                return Unit.INSTANCE;
        }
    }
}
