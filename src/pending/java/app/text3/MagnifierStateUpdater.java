/*
 * A one-argument function bound to a text field magnifier node, with the id choosing its role.
 * With id 0 it takes a Density and returns the node's current offset held in its A state. With any
 * other id it takes a DpSize, converts it to whole pixels using the density current at the node,
 * and stores the result as an IntSize in the node's z state, returning Unit.
 */
package app.text3;

import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpSize;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MagnifierStateUpdater implements Function1 {
    public final int id;
    public final TextFieldMagnifierNodeImpl28 node;

    public MagnifierStateUpdater(TextFieldMagnifierNodeImpl28 textFieldMagnifierNodeImpl28, int id) {
        this.id = id;
        this.node = textFieldMagnifierNodeImpl28;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                Density density = (Density) obj;
                // The result comes only from the node's A state, cast to Offset; the argument is
                // cast to Density first, so a value of another type fails here.
                return (Offset) this.node.A.getValue();
            default:
                DpSize size = (DpSize) obj;
                TextFieldMagnifierNodeImpl28 textFieldMagnifierNodeImpl28 = this.node;
                int i = TextFieldMagnifierNodeImpl28.$stable;
                // Density is read from the composition local at call time, so a change of screen
                // density yields new pixel values on the next call.
                Density density2 = CompositionLocalConsumerModifierNodeKt.currentValueOf(textFieldMagnifierNodeImpl28, CompositionLocalsKt.getLocalDensity());
                // Packs the pixel width into the high 32 bits and the height into the low 32 bits.
                long packedSize = IntSize.constructor_impl((long) density2.roundToPx_0680j_4(DpSize.getWidth_D9Ej5fM(size.unbox_impl()))
                        << 32 | density2.roundToPx_0680j_4(DpSize.getHeight_D9Ej5fM(size.unbox_impl())) & 0xffffffffL);
                // For example, 100 by 40 pixels packs to (100 << 32) | 40; the low-bits mask keeps
                // a negative height from spreading sign bits into the width half.
                textFieldMagnifierNodeImpl28.z.setValue(IntSize.box_impl(packedSize));
                return Unit.INSTANCE;
        }
    }
}
