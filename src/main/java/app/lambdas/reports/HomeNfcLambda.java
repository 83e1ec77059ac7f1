/*
 * Captures six values and a change-flag int, then replays one composable call chosen by branch
 * each time invoke receives a composer. Branch 0 forwards the last five slots to a stored
 * ComposableLambdaImpl. Branch 1 draws the home drawer from four strings and two callbacks. Any
 * other branch builds the NFC dialog from an event and five callbacks. All fields are final and
 * set only in the constructor, so repeated invokes repeat the same call with the given composer.
 */
package app.lambdas.reports;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.welvetor.obbeza.feature.home.home.presentation.component.HomeDrawerKt;
import com.welvetor.obbeza.nfc.domain.model.NfcEvent;
import com.welvetor.obbeza.nfc.domain.usecase.BuildNfcDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomeNfcLambda implements Function2 {

    /**
     * Chooses the case in invoke. Only 0 and 1 have their own cases, so 2, -1 or any other value
     * builds the NFC dialog.
     */
    public final int branch;

    /**
     * The slots are untyped, so the constructor accepts anything. Each case casts them to its own
     * parameter types, and a mismatch throws ClassCastException only when invoke runs.
     */
    public final Object primary;
    public final Object secondary;

    public final Object third;

    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Change flags from the captured call. Every case sets their lowest bit and runs them through
     * updateChangedFlags before forwarding.
     */
    public final int changedBits;

    public HomeNfcLambda(Object primary, Object secondary, Object third, Object fourth,
                         Object fifth, Object sixth, int changedBits, int branch) {
        this.branch = branch;
        this.primary = primary;
        this.secondary = secondary;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (branch) {
            case 0: {
                ComposableLambdaImpl composable = (ComposableLambdaImpl) primary;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Here the low bit is set after updateChangedFlags, so the result always has it.
                // With changedBits 6 the call receives 6, while the other cases pass 6 | 1 = 7
                // into it.
                int realChanged = RecomposeScopeImplKt.updateChangedFlags(changedBits) | 1;
                composable.invoke(secondary, third, fourth, fifth, sixth, composer, realChanged);
                return Unit.INSTANCE;
            }
            case 1: {
                String firstName = (String) primary;
                String lastName = (String) secondary;
                String email = (String) third;
                String appVersion = (String) fourth;


                Function0 onLogoutClick = (Function0) fifth;
                Function1 onDWLDeleteErrorVisible = (Function1) sixth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int realChanged = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                HomeDrawerKt.HomeDrawer(firstName, lastName, email, appVersion, onLogoutClick,
                        onDWLDeleteErrorVisible, composer, realChanged);
                return Unit.INSTANCE;
            }
            default: {
                NfcEvent nfcEvent = (NfcEvent) primary;
                Function0 onTryAgain = (Function0) secondary;
                Function2 onViewClick = (Function2) third;
                Function0 onRestart = (Function0) fourth;
                Function0 onPlanTrip = (Function0) fifth;
                Function0 onTryLater = (Function0) sixth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int realChanged = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                BuildNfcDialogKt.BuildNfcDialog(nfcEvent, onTryAgain, onViewClick, onRestart,
                        onPlanTrip, onTryLater, composer, realChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
