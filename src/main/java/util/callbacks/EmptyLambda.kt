/*
 * A callable that does nothing when invoked, offered as three shared instances wherever a () ->
 * Unit is required.
 */
package util.callbacks

class EmptyLambda : () -> Unit {
    override fun invoke() {
        // Do nothing
    }

    companion object {
        val noOp0 = EmptyLambda()
        val noOp1 = EmptyLambda()
        val noOp2 = EmptyLambda()
    }
}
