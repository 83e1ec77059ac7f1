/*
 * Wraps one map entry and a one-argument action into a no-argument callback, so each invoke
 * forwards that entry's key and value to the action. The kind picks the shape of the argument: a
 * plain key-value Pair, or that Pair inside a HomeAction.OnBadgeDialogClosed event.
 */
package app.previews;

import com.welvetor.obbeza.feature.home.home.presentation.HomeAction;
import com.welvetor.obbeza.feature.home.home.presentation.HomeScreenKt;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EntryActionLambda implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final Function1 action;
    public final Map.Entry entry;

    public EntryActionLambda(Function1 action, Map.Entry entry, int kind) {
        this.kind = kind;
        this.action = action;
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Map.Entry entry = this.entry;
        Function1 action = this.action;
        switch (i) {
            case 0:
                // Kind 0 passes the bare pair; every other kind takes the default branch and wraps
                // it in the event.
                action.invoke(TuplesKt.to(entry.getKey(), entry.getValue()));
                return Unit.INSTANCE;
            default:
                float f = HomeScreenKt.overviewHorizontalPadding;
                action.invoke(new HomeAction.OnBadgeDialogClosed(new Pair(entry.getKey(), entry.getValue())));
                return Unit.INSTANCE;
        }
    }
}
