/*
 * Runs a callback with the modifier-local read scope each time locals update, and carries
 * inspector info for tooling. Equality and hashing depend only on the block, not on the inspector
 * info.
 */
package ui.modifier;

import androidx.compose.ui.modifier.ModifierLocalConsumer;
import androidx.compose.ui.modifier.ModifierLocalReadScope;
import androidx.compose.ui.platform.InspectorValueInfo;

import kotlin.jvm.functions.Function1;

public final class ModifierLocalInspector extends InspectorValueInfo implements ModifierLocalConsumer {
    public final Function1 block;

    public ModifierLocalInspector(Function1 block, Function1 inspectorInfo) {
        super(inspectorInfo);
        this.block = block;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Compares the block by reference, so two separately created lambdas with the same
        // behaviour count as different modifiers.
        return obj instanceof ModifierLocalInspector && ((ModifierLocalInspector) obj).block == this.block;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.block.hashCode();
    }

    @Override // androidx.compose.ui.modifier.ModifierLocalConsumer
    public final void onModifierLocalsUpdated(ModifierLocalReadScope scope) {
        this.block.invoke(scope);
    }
}
