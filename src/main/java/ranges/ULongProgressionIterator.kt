package ranges

import kotlin.ULong

/**
 * An iterator over a progression of values of type `ULong`.
 * @property step the number by which the value is incremented on each step.
*/
internal class ULongProgressionIterator(
    first: ULong,
    private val last: ULong,
    step: Long) : Iterator<ULong>
{
    /**
     * Conversion keeps the bit pattern, so adding a negative step wraps and acts as subtraction.
     */
    private val step = step.toULong()
    private var hasRemaining = if (step > 0) first <= last else first >= last
    /**
     * When empty, nextValue starts at last so that the first next() throws.
     */
    private var nextValue = if (hasRemaining) first else last

    override fun hasNext(): Boolean = hasRemaining

    override fun next(): ULong {
        val value = nextValue

        if (value == last) {
            if (!hasRemaining) {
                throw NoSuchElementException()
            } else {
                hasRemaining = false
            }
        } else {
            nextValue += step
        }
        return value
    }
}
