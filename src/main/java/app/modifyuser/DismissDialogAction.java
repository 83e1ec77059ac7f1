/*
 * Callback that closes a dialog by setting its MutableState flag to false and then runs onConfirm,
 * in the same way for every kind value. Writing the state lets Compose readers of dialogVisible
 * see the dialog hidden.
 */
package app.modifyuser;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissDialogAction
    implements Function0 {
    public final int kind;
    public final Function0 onConfirm;
    public final MutableState dialogVisible;

    public DismissDialogAction(Function0 onConfirm, MutableState dialogVisible, int kind) {
        this.kind = kind;
        this.onConfirm = onConfirm;
        this.dialogVisible = dialogVisible;
    }

    /**
     * Hides before confirming, so onConfirm already observes dialogVisible as false, and an
     * exception from onConfirm still leaves the dialog closed.
     */
    private void confirmFirstDialog() {
        this.dialogVisible.setValue(false);
        this.onConfirm.invoke();
    }

    private void confirmSecondDialog() {
        this.dialogVisible.setValue(false);
        this.onConfirm.invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.confirmFirstDialog();
                return Unit.INSTANCE;
            case 1:
                this.confirmSecondDialog();
                return Unit.INSTANCE;
            default:
                this.dialogVisible.setValue(false);
                this.onConfirm.invoke();
                return Unit.INSTANCE;
        }
    }
}
