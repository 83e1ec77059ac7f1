/*
 * Supplies shared do-nothing callbacks; the four companion instances differ only in their variant
 * number, which invoke never reads.
 */
package http.multipart

class EmptyUnitAction(private val variant: Int) : () -> Unit {

    override fun invoke() {
        // Does nothing for every variant
    }

    companion object {
        val UNIT_0 = EmptyUnitAction(0)
        val UNIT_1 = EmptyUnitAction(1)
        val UNIT_2 = EmptyUnitAction(2)
        val UNIT_3 = EmptyUnitAction(3)
    }
}
