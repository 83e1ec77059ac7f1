/*
 * Holds the state of a suspended MultiProcessCoordinator.tryLock call. Across the suspension it
 * keeps the mutex, the input stream, the FileLock and whether the lock is exclusive. On resume,
 * the outcome is stored and the top bit of stateBits is set. tryLock is then called again with
 * this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.datastore3

import androidx.datastore.core.MultiProcessCoordinator
import java.io.FileInputStream
import java.nio.channels.FileLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Mutex

class TryLockContinuation(
    val coordinator: MultiProcessCoordinator,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var stateBits: Int = 0
    var result: Any? = null
    var mutex: Mutex? = null
    var inputStream: FileInputStream? = null
    var fileLock: FileLock? = null
    var exclusive = false

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Only the sign bit changes, so the lower bits of stateBits still hold their earlier
        // value.
        this.stateBits = this.stateBits or Int.MIN_VALUE
        return (coordinator::tryLock as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
