/*
 * Undoes one of two registrations when disposed, chosen by kind. With kind 0, target is a path and
 * action a listener, which is removed from that path's entry in the shared fileObservers map. Once
 * no listeners remain, the observer is dropped and stopped. Any other kind treats target as a
 * HandlerContext and removes the Runnable from its e.
 */
package app.datastore3

import androidx.datastore.core.MulticastFileObserver
import androidx.datastore.core.MulticastFileObserver.Companion.fileObservers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.android.HandlerContext

class DisposableAction(
    val kind: Int,
    val target: Any?,
    val action: Any?,
) : DisposableHandle {
    override fun dispose() {
        when (kind) {
            0 -> {
                val keyPath = target as String
                val listener = action as Function1<Int, Unit>
                // Holding the lock on MulticastFileObserver.c makes the lookup, removal and stop
                // one step against other code that locks on it.
                synchronized(MulticastFileObserver.c) {
                    val fileObserver = fileObservers[keyPath]
                    if (fileObserver != null) {
                        fileObserver.b.remove(listener)
                        if (fileObserver.b.isEmpty()) {
                            // The entry is dropped before stopWatching, so while the lock is held,
                            // no lookup can find a stopped observer.
                            fileObservers.remove(keyPath)
                            fileObserver.stopWatching()
                        }
                    }
                }
            }
            else -> {
                val handlerContext = target as HandlerContext
                val block = action as Runnable
                handlerContext.e.removeCallbacks(block)
            }
        }
    }
}
