/*
 * Sets a Compose boolean MutableState to a fixed value when invoked, with the value chosen by the
 * variant given at construction; every call returns Unit.
 */
package app.contact.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetBooleanStateAction implements Function0 {
    public final int variant;
    /**
     * Written on each invoke, so the last invoked action decides what readers of this state see.
     */
    public final MutableState state;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableState mutableState = this.state;
        // Variants 1, 3, 5 and 6 set true, while 0, 2, 4, 7, 8, 9 and any other number, such as -1
        // or 10, set false. For example, new SetBooleanStateAction(state, 6).invoke() leaves state
        // holding Boolean.TRUE.
        switch (this.variant) {
            case 0:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }

    public SetBooleanStateAction(MutableState mutableState, int variant) {
        this.variant = variant;
        this.state = mutableState;
    }
}
