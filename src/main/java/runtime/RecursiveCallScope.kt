/*
 * Serves as the scope for deep-recursive function blocks and as the continuation that receives
 * their results, so recursion proceeds by suspending rather than by nesting stack frames. Each
 * callRecursive only records the argument and the continuation to resume, then suspends. Results
 * come back through resumeWith into result. When a different function's block is called, the
 * running function is saved and restored around that call by a wrapper continuation.
 */
@file:Suppress(
    "INVISIBLE_MEMBER",
    "INVISIBLE_REFERENCE",
    "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE",
    "SEALED_INHERITOR_IN_DIFFERENT_MODULE",
    "UNCHECKED_CAST"
)

package runtime

import kotlin.DeepRecursiveFunction
import kotlin.DeepRecursiveScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal class RecursiveCallScope : DeepRecursiveScope<Any?, Any?>(), Continuation<Any?> {

    // Block of the recursive function that is currently running
    private var function: (suspend DeepRecursiveScope<*, *>.(Any?) -> Any?)? = null

    // Argument of the pending recursive call
    private var value: Any? = null

    // Continuation resumed when the pending call completes
    private var cont: Continuation<Any?>? = null

    /**
     * Latest outcome given to this scope: resumeWith stores the Result object, while the wrapper
     * continuation stores its callResult as passed.
     */
    @JvmField
    var result: Any? = null

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    /**
     * Clears the pending continuation first, so no call is still outstanding once a result is
     * recorded.
     */
    override fun resumeWith(result: Result<Any?>) {
        cont = null
        this.result = result
    }

    override suspend fun <U, S> DeepRecursiveFunction<U, S>.callRecursive(value: U): S {
        return suspendCoroutineUninterceptedOrReturn {
            val block = this.block as suspend DeepRecursiveScope<*, *>.(Any?) -> Any?
            val currentFunction = this@RecursiveCallScope.function
            // Calling another function's block: swap it in and wrap the caller's continuation so
            // the previous function is reinstated when this call's result arrives.
            if (block !== currentFunction) {
                this@RecursiveCallScope.function = block
                val outer = it as Continuation<Any?>
                // Switches back to the calling function before resuming it
                cont = Continuation(EmptyCoroutineContext) { callResult ->
                    this@RecursiveCallScope.function = currentFunction
                    // The wrapper does not resume the caller; it makes the caller the pending
                    // continuation again.
                    cont = outer
                    this@RecursiveCallScope.result = callResult
                }
            } else {
                // Same function calling itself, so no swap is needed and the caller's continuation
                // is pending directly.
                cont = it as Continuation<Any?>
            }

            this@RecursiveCallScope.value = value
            // Suspends on every call; the callee never runs inside this method.
            COROUTINE_SUSPENDED
        }
    }

    /**
     * Recursion into the function already running, so no function switch is recorded.
     */
    override suspend fun callRecursive(value: Any?): Any? {
        return suspendCoroutineUninterceptedOrReturn {
            cont = it as Continuation<Any?>
            this.value = value
            COROUTINE_SUSPENDED
        }
    }
}
