/*
 * Implements many small lambdas as one Function1, with the constructor's case index choosing the
 * behaviour. The cases cover no-op callbacks, a serial descriptor builder, forwarding snapshot
 * writes, state copies for report and trip screens, transition and function triggers, and Compose
 * animation vector converters. invoke casts its argument to the type its case expects, so an index
 * paired with the wrong argument throws ClassCastException.
 */
package app.animation

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.runtime.snapshots.SnapshotKt
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset

import com.welvetor.obbeza.feature.report.damagedbike.presentation.step1.DamagedBikeStep1State
import com.welvetor.obbeza.feature.trip.presentation.trip.TripState

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.LongSerializer

class FunctionDispatcher(private val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? = when (caseIndex) {
        // No-op callbacks
        0 -> Unit
        1 -> Unit
        2 -> Unit

        3 -> Unit

        // Descriptor elements of an instant: seconds and optional nanoseconds
        4 -> {
            val builder = p0 as ClassSerialDescriptorBuilder
            builder.element("epochSeconds", LongSerializer.descriptor, emptyList(), false)
            // The final true marks this element optional, so nanosecondsOfSecond may be absent
            // while epochSeconds is required.
            builder.element("nanosecondsOfSecond", LongSerializer.descriptor, emptyList(), true)
            Unit
        }

        // Forwards the written state to every registered write observer
        5 -> {
            // Each observer is invoked while the lock is still held, so every callback runs inside
            // this synchronized block.
            synchronized(SnapshotKt.getLock()) {
                val observers: List<*> = SnapshotKt.i
                for (index in 0 until observers.size) {
                    (observers[index] as Function1<Any?, Any?>).invoke(p0)
                }
            }
            Unit
        }

        6 -> Unit

        7 -> Unit

        // A positional copy with one argument sets only the first property to false and keeps the
        // others as they are.
        8 -> (p0 as DamagedBikeStep1State).copy(false)

        9 -> Unit

        10 -> Unit

        11 -> Unit

        12 -> Unit

        // TripState copies with single flags changed, other values kept
        13 -> {
            val state = p0 as TripState
            state.copy(state.component1(), state.component2(), true, state.component4(),
                    state.component5(), state.component6(), state.component7())
        }

        14 -> {
            val state = p0 as TripState
            // Besides setting the fourth flag, this resets the seventh component to 0.
            state.copy(state.component1(), state.component2(), state.component3(), true,
                    state.component5(), state.component6(), 0)
        }

        15 -> {
            val state = p0 as TripState
            // Clears the second and third flags, so it undoes the flag that case 13 sets.
            state.copy(state.component1(), false, false, state.component4(),
                    state.component5(), state.component6(), state.component7())
        }

        16 -> Unit

        17 -> Unit

        // Identity conversion: the vector is returned unchanged.
        18 -> p0 as AnimationVector

        19 -> Unit

        20 -> Unit

        21 -> Unit

        22 -> {
            (p0 as SeekableTransitionState<*>).onTotalDurationChanged()
            Unit
        }

        // Runs the given function and discards its result.
        23 -> {
            (p0 as Function0<*>).invoke()
            Unit
        }

        // Vector converters
        24 -> AnimationVector1D(p0 as Float)

        25 -> AnimationVector1D((p0 as Int).toFloat())

        // toInt truncates toward zero, so 2.9f gives 2 and -2.9f gives -2.
        26 -> (p0 as AnimationVector1D).value.toInt()

        27 -> AnimationVector1D((p0 as Dp).value)

        // Paired with case 27, this round-trips a Dp through a one-dimensional vector using its
        // raw value.
        28 -> Dp((p0 as AnimationVector1D).value)

        else -> {
            // Reached by every negative index and every index above 28, not only by 29.
            val offset = p0 as DpOffset
            AnimationVector2D(offset.x.value, offset.y.value)
        }
    }
}
