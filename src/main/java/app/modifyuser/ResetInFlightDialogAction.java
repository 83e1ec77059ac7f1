/*
 * Dismiss callback that hides a dialog only while the captured ModifyUserState reports no
 * in-flight work in dialogs; during in-flight work the call does nothing and the dialog stays
 * visible. Every kind value applies this same check.
 */
package app.modifyuser;

import androidx.compose.runtime.MutableState;

import com.welvetor.obbeza.feature.modifyuser.presentation.ModifyUserState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetInFlightDialogAction implements Function0 {
    public final int kind;
    public final ModifyUserState state;
    public final MutableState dialogVisible;

    public ResetInFlightDialogAction(ModifyUserState state, MutableState dialogVisible, int kind) {
        this.kind = kind;
        this.state = state;
        this.dialogVisible = dialogVisible;
    }

    /**
     * Reads the flag from the state object given at construction, not from any newer state
     * instance.
     */
    private void closeFirstDialogIfIdle() {
        if (!this.state.getInFlightInDialogs()) {
            this.dialogVisible.setValue(false);
        }
    }

    private void closeOtherDialogIfIdle() {
        if (!this.state.getInFlightInDialogs()) {
            this.dialogVisible.setValue(false);
        }
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                this.closeFirstDialogIfIdle();
                return Unit.INSTANCE;
            default:
                this.closeOtherDialogIfIdle();
                return Unit.INSTANCE;
        }
    }
}
