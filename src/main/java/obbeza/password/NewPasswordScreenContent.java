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
    public final int $validTextLength;

    /**
     * All arguments are kept so NewPassword can be called again unchanged when this scope
     * restarts. $validTextLength and $currentTextLength are used only as the two changed-flag
     * words.
     */
    public NewPasswordScreenContent(String $newPassword2, boolean $passwordVisible2, boolean $confirmEnabled2, String $confirmText2, Function1<? super String, Unit> function1, Function0<Unit> function0, String $confirmValue2, boolean $showRules2, boolean $rulesEnabled2, Function0<Unit> function02, Function1<? super String, Unit> function12, String $newValue2, Function0<Unit> $onFocusNext2, boolean $readOnly2, boolean $showIcon2, FocusManager $focusManager2, int $validTextLength2, int $currentTextLength2) {
        this.$newPassword = $newPassword2;
        this.$passwordVisible = $passwordVisible2;
        this.$confirmEnabled = $confirmEnabled2;
        this.$confirmText = $confirmText2;
        this.$onConfirmChange = function1;
        this.$onConfirmDone = function0;
        this.$confirmValue = $confirmValue2;
        this.$showRules = $showRules2;
        this.$rulesEnabled = $rulesEnabled2;
        this.$onNewDone = function02;
        this.$onNewChange = function12;
        this.$newValue = $newValue2;
        this.$onFocusNext = $onFocusNext2;
        this.$readOnly = $readOnly2;
        this.$showIcon = $showIcon2;
        this.$focusManager = $focusManager2;
        this.$validTextLength = $validTextLength2;
        this.$currentTextLength = $currentTextLength2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The argument order must match NewPassword exactly. Neighbours share types (String,
        // boolean, Function0), so a swap would still compile. OR-ing 1 into the first flag word
        // forces the restarted call to recompose. The incoming int is read but ignored.
        NewPasswordKt.NewPassword(this.$newPassword, this.$passwordVisible, this.$confirmEnabled, this.$confirmText, this.$onConfirmChange, this.$onConfirmDone, this.$confirmValue, this.$showRules, this.$rulesEnabled, this.$onNewDone, this.$onNewChange, this.$newValue, this.$onFocusNext, this.$readOnly, this.$showIcon, this.$focusManager, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$validTextLength | 1), RecomposeScopeImplKt.updateChangedFlags(this.$currentTextLength));
        return Unit.INSTANCE;
    }
}
