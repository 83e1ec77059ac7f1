/*
 * Adapts a Kotlin Function1 to a DoubleUnaryOperator by boxing the argument, invoking the function
 * and unboxing its Number result.
 */
package graphics.blend;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

public final class DoubleUnaryFunction implements DoubleUnaryOperator {
    public final int mode;
    public final Function1 function;

    public DoubleUnaryFunction(Function1 function, int mode) {
        this.mode = mode;
        this.function = function;
    }

    @Override
    public double applyAsDouble(double it) {
        // Any mode value gives the same result; a return value that is not a Number throws
        // ClassCastException.
        switch (this.mode) {
            case 0:
                return ((Number) this.function.invoke(it)).doubleValue();
            default:
                return ((Number) this.function.invoke(it)).doubleValue();
        }
    }
}
