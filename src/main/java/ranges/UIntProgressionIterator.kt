package ranges

import kotlin.UInt

/**
 * An iterator over a progression of values of type `UInt`.
 * @property step the number by which the value is incremented on each step.
*/
internal class UIntProgressionIterator(
    first: UInt,
    private val last: UInt,
    step: Int) : Iterator<UInt>
{
    /**
     * Conversion keeps the bit pattern, so a negative step wraps: -1 becomes 4294967295u, and 5u
     * plus it gives 4u.
     */
    private val step = step.toUInt()
    private var hasRemaining = if (step > 0) first <= last else first >= last
    private var nextValue = if (hasRemaining) first else last

    override fun hasNext(): Boolean = hasRemaining

    override fun next(): UInt {
        val value = nextValue
        // Requires last to be reachable from first by whole steps, or iteration never stops.
        if (value == last) {
            if (!hasRemaining) throw NoSuchElementException()
            hasRemaining = false
        }
        else {
            nextValue += step
        }
        return value
    }
}
