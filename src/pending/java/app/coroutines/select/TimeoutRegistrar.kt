/*
 * Registers a timeout clause for a select. A non-positive delay is selected at once. Otherwise a
 * runnable is scheduled through the Delay of the select's context to fire after the trigger's
 * timeMillis, and its handle is disposed when the select completes.
 */
package app.coroutines.select

import app.runnables.MultiTaskRunnable
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.DelayKt
import kotlinx.coroutines.selects.SelectImplementation
import kotlinx.coroutines.selects.SelectInstance

/**
 * Function reference to [SelectTrigger]'s `register`, used as the registration function of a select clause.
 */
class TimeoutRegistrar(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Casts the first two arguments and ignores the third; arguments of other types throw
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        register(p1 as SelectTrigger, p2 as SelectInstance<*>)
        return Unit
    }

    fun register(callback: SelectTrigger, selectInstance: SelectInstance<*>) {
        val timeMillis = callback.timeMillis
        // A non-positive timeout is selected right away.
        if (timeMillis <= 0L) {
            selectInstance.selectInRegistrationPhase(Unit)
            return
        }

        val action = MultiTaskRunnable(9, selectInstance, callback)
        val implementation = selectInstance as SelectImplementation<*>
        val context = implementation.context
        val disposeHandle = DelayKt.getDelay(context).invokeOnTimeout(
            timeMillis,
            action,
            context
        )

        // Disposing the timeout handle on completion stops a pending timeout once another clause
        // has already won.
        implementation.disposeOnCompletion(disposeHandle)
    }

    companion object {
        /**
         * Shared reference with arity 3, matching the three-argument invoke.
         */
        @JvmField
        val INSTANCE = TimeoutRegistrar(
            3,
            SelectTrigger::class.java,
            "register",
            "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
            0
        )
    }
}
