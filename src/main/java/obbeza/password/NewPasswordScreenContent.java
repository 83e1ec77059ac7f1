/*
 * Re-runs the NewPassword composable with the arguments captured at construction. Compose calls
 * invoke with the current Composer and an Integer, and the stored values go to NewPassword in the
 * order they were captured, followed by the Composer and two flag words built from the last two
 * captured ints.
 */
package obbeza.password;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusManager;

import com.welvetor.obbeza.core.ui.component.password.NewPasswordKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* compiled from: NewPassword.kt */
public final class NewPasswordScreenContent implements Function2 {
    public final boolean $confirmEnabled;
    public final String $confirmText;
    public final String $confirmValue;
    /**
     * Used only as the second changed-flag word passed to NewPassword, through updateChangedFlags
     * with no bit added.
     */
    public final int $currentTextLength;
    public final FocusManager $focusManager;
    public final String $newPassword;
    public final String $newValue;
    public final Function1<? super String, Unit> $onConfirmChange;
    public final Function0<Unit> $onConfirmDone;
    public final Function0<Unit> $onFocusNext;
    public final Function1<? super String, Unit> $onNewChange;
    public final Function0<Unit> $onNewDone;
    public final boolean $passwordVisible;
    public final boolean $readOnly;
    public final boolean $rulesEnabled;
    public final boolean $showIcon;
    public final boolean $showRules;
    /**
     * Used only as the first changed-flag word passed to NewPassword, not as any text length.
     */
    public final int $validTextLength;

    /**
     * The parameter order differs from the field declaration order but matches the order
     * NewPassword receives the values in invoke.
     */
    public NewPasswordScreenContent(String newPassword, boolean passwordVisible, boolean confirmEnabled, String confirmText, Function1<? super String, Unit> onConfirmChange, Function0<Unit> onConfirmDone, String confirmValue, boolean showRules, boolean rulesEnabled, Function0<Unit> onNewDone, Function1<? super String, Unit> onNewChange, String newValue, Function0<Unit> onFocusNext, boolean readOnly, boolean showIcon, FocusManager focusManager, int validTextLength, int currentTextLength) {
        this.$newPassword = newPassword;
        this.$passwordVisible = passwordVisible;
        this.$confirmEnabled = confirmEnabled;
        this.$confirmText = confirmText;
        this.$onConfirmChange = onConfirmChange;
        this.$onConfirmDone = onConfirmDone;
        this.$confirmValue = confirmValue;
        this.$showRules = showRules;
        this.$rulesEnabled = rulesEnabled;
        this.$onNewDone = onNewDone;
        this.$onNewChange = onNewChange;
        this.$newValue = newValue;
        this.$onFocusNext = onFocusNext;
        this.$readOnly = readOnly;
        this.$showIcon = showIcon;
        this.$focusManager = focusManager;
        this.$validTextLength = validTextLength;
        this.$currentTextLength = currentTextLength;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // ORing 1 sets the lowest flag bit, which Compose reads as a forced recomposition, so
        // NewPassword runs its body instead of skipping; a stored 6 becomes 7 and a stored 7 stays
        // 7. The argument order must match NewPassword's parameters exactly, since swapped
        // adjacent Strings or booleans would still compile.
        NewPasswordKt.NewPassword(this.$newPassword, this.$passwordVisible, this.$confirmEnabled, this.$confirmText, this.$onConfirmChange, this.$onConfirmDone, this.$confirmValue, this.$showRules, this.$rulesEnabled, this.$onNewDone, this.$onNewChange, this.$newValue, this.$onFocusNext, this.$readOnly, this.$showIcon, this.$focusManager, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.$validTextLength | 1), RecomposeScopeImplKt.updateChangedFlags(this.$currentTextLength));
        return Unit.INSTANCE;
    }
}
