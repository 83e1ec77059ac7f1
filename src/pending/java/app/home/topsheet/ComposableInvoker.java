/*
 * Replays one of six composable calls chosen by the variant; each takes a boolean, two object
 * arguments and change flags. The two objects are held as plain Object and cast inside invoke to
 * the types the chosen target needs. The constructor used and the objects given must therefore
 * match the variant, or the cast throws ClassCastException. The change flags get their lowest bit
 * set before each call.
 */
package app.home.topsheet;

import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import com.welvetor.obbeza.barcode.presentation.QrScanningScreenKt;
import com.welvetor.obbeza.feature.home.home.presentation.component.topsheet.FilterSelectorKt;
import com.welvetor.obbeza.feature.map.model.MapFilter;
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.component.CommunicationPreferencesKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    public final int variant;
    public final int changed;
    /**
     * First object argument. Its type depends on the variant, ranging from a MapFilter in case 0
     * to a ResolvedTextDirection in the default case.
     */
    public final Object first;
    public final boolean flag;
    public final Object second;

    /**
     * Always builds variant 4 and stores the function as the second object, so that case reads it
     * back as its Function0 argument after the modifier.
     */
    public ComposableInvoker(Modifier modifier, Function0 function0, boolean z, int i) {
        this.variant = 4;
        this.first = modifier;
        this.flag = z;
        this.second = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        Object composerObject;
        int changed = this.changed;
        Object second = this.second;
        Object first = this.first;
        boolean z = this.flag;
        switch (this.variant) {
            case 0:
                i = changed | 1;
                // Case 0 passes the first object as the map filter and the second as a
                // one-argument callback.
                FilterSelectorKt.FilterSelector((MapFilter) first, z, (Function1) second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i));
                return Unit.INSTANCE;
            case 1:
                i = changed | 1;
                ContextMenu_androidKt.ContextMenuArea((TextFieldSelectionState) first, z, (Function2) second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i));
                return Unit.INSTANCE;
            case 2:
                i = changed | 1;
                // Case 2 puts the flag first, then the first object as a no-argument function and
                // the second as a one-argument function.
                QrScanningScreenKt.QrScanningScreen(z, (Function0) first, (Function1) second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i));
                return Unit.INSTANCE;
            case 3:
                i = changed | 1;
                // Reading the field makes sure the file class is initialized.
                float dimension = CommunicationPreferencesKt.dimension;
                CommunicationPreferencesKt.CustomSwitch((String) first, z, (Function1) second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i));
                return Unit.INSTANCE;
            case 4:
                composerObject = (Composer) obj;
                ((Number) obj2).intValue();
                obj = composerObject;
                i = changed | 1;
                AndroidSelectionHandles_androidKt.SelectionHandleIcon((Modifier) first, (Function0) second, z, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i));
                return Unit.INSTANCE;
            default:
                composerObject = (Composer) obj;
                ((Number) obj2).intValue();
                obj = composerObject;
                i = changed | 1;
                TextFieldSelectionManagerKt.TextFieldSelectionHandle(z, (ResolvedTextDirection) first, (TextFieldSelectionManager) second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i));
                return Unit.INSTANCE;
        }
    }

    /**
     * Used where the second argument is a Kotlin function; the variant is passed last.
     */
    public ComposableInvoker(Object obj, boolean z, Function function, int i, int variant) {
        this.variant = variant;
        this.first = obj;
        this.flag = z;
        this.second = function;
        this.changed = i;
    }

    /**
     * Sets the same fields as the other constructor, but takes the boolean first and accepts a
     * second object of any type, since the default case needs a TextFieldSelectionManager there.
     */
    public ComposableInvoker(boolean z, Object obj, Object obj2, int i, int variant) {
        this.variant = variant;
        this.flag = z;
        this.first = obj;
        this.second = obj2;
        this.changed = i;
    }
}
