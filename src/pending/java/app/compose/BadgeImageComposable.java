/*
 * Recompose lambda that calls the BadgeImage composable again, with its stored badge value and a
 * freshly derived changed-flags mask, when Compose restarts that scope.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BadgeImageComposable implements Function2 {
    public final int badgeValue;
    public final int changedFlags;

    public BadgeImageComposable(int badgeValue, int changedFlags) {
        this.badgeValue = badgeValue;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o0, Object o1) {
        Composer command = (Composer) o0;
        ((Integer) o1).intValue();
        float size = com.welvetor.obbeza.feature.badge.presentation.component.BadgeImageKt.outerSize;
        // ORs in bit 1 before updateChangedFlags normalizes the mask, which is the form Compose
        // expects when a restart scope reruns a composable.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        com.welvetor.obbeza.feature.badge.presentation.component.BadgeImageKt.BadgeImage(this.badgeValue, command, changedFlags);
        return Unit.INSTANCE;
    }
}
