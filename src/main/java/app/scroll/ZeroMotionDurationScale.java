/*
 * Motion duration scale whose factor is zero, so Compose animations running under it in a
 * coroutine context finish at once; one shared instance is exposed, and the coroutine-context
 * operations defer to the interface defaults.
 */
package app.scroll;

import androidx.compose.ui.MotionDurationScale;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ZeroMotionDurationScale implements MotionDurationScale {

    public static final ZeroMotionDurationScale instance = new ZeroMotionDurationScale();

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return MotionDurationScale.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return MotionDurationScale.DefaultImpls.get(this, key);
    }

    /**
     * Zero means no time is spent animating, whereas a positive value would stretch or shrink
     * animation durations instead.
     */
    @Override
    public final float getScaleFactor() {
        return 0.0F;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return MotionDurationScale.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return MotionDurationScale.DefaultImpls.plus(this, context);
    }
}
