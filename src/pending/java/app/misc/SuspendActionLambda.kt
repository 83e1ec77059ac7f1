/*
 * Each kind casts the two captured values to the types it expects, so a mismatched pair throws
 * ClassCastException only when invoked. Most kinds act on a drawer, recomposer, activity launcher,
 * LiveData, preferences or view model and return Unit. The others return a value: a Boolean for
 * kinds 3, 10 and 12, an EmittedSource for 4, the second launched Job for 13 and the block's
 * result for 14. Any other kind returns the subject, or throws if it is null.
 */
package app.misc

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.material3.DrawerPredictiveBackState
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.Recomposer
import androidx.datastore.core.Data
import androidx.datastore.core.State
import androidx.datastore.preferences.core.MutablePreferences
import androidx.lifecycle.EmittedSource
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.welvetor.obbeza.common.model.offer.Offer
import com.welvetor.obbeza.feature.search.presentation.SearchViewModel
import com.welvetor.obbeza.feature.subscription.adddocument.presentation.AddDocumentState
import com.welvetor.obbeza.feature.subscription.adddocument.presentation.AddDocumentViewModel
import com.welvetor.obbeza.feature.subscription.payment.presentation.PaymentViewModel
import io.ktor.utils.io.ByteReadChannel
import io.ktor.websocket.h_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptibleInExpectedContext
import kotlin.coroutines.resume
import search.state.SearchStateUpdate
import app.compose.callbacks.StateUpdater
import app.payment.DiscountCodeStateUpdate
import app.datastore2.DispatchingLambda
import app.livedata.LiveDataObserver
import app.selection.SelectionObserverLambda

/**
 * Suspend bodies selected by [kind], working on the captured [subject] and [argument].
 */
class SuspendActionLambda(
    private val kind: Int,
    private var subject: Any?,
    private val argument: Any?,
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Any? = when (kind) {
        0 -> {
            // The predictive-back state is cleared only when the drawer is closed; an open drawer
            // leaves it untouched.
            if ((subject as DrawerState).isClosed) (argument as DrawerPredictiveBackState).clear()
            Unit
        }
        1 -> {
            val recomposer = subject as Recomposer
            val toRecompose = recomposer.performRecompose(argument as ControlledComposition, null)
            // Queuing the composition to apply, decrementing the outstanding count and deriving
            // the new state happen in one critical section, so other holders of stateLock see all
            // three together.
            val continuation = synchronized(recomposer.stateLock) {
                toRecompose?.let { recomposer.compositionsAwaitingApply.add(it) }
                recomposer.concurrentCompositionsOutstanding--
                recomposer.deriveStateLocked()
            }
            // The continuation from deriveStateLocked is resumed only after the lock is released,
            // so it is never resumed while stateLock is still held.
            continuation?.resume(Unit)
            Unit
        }
        2 -> {
            (subject as ManagedActivityResultLauncher<Uri, *>).launch(argument as Uri)
            Unit
        }
        3 -> {
            val channel = (argument as ByteReadChannel)
            // Equivalent to subject != null || channel.isClosedForRead: a null subject on a
            // still-open channel gives false, any other case gives true.
            !(subject == null && !channel.isClosedForRead)
        }
        4 -> {
            val source = argument as LiveData<Any?>
            val mediatorInstance = subject as MediatorLiveData<Any?>
            // Each value emitted by source is copied into the mediator; the returned EmittedSource
            // pairs the two.
            mediatorInstance.addSource(source) { mediatorInstance.value = it }
            EmittedSource(source, mediatorInstance)
        }
        5 -> {
            val liveData = subject as LiveData<Any?>
            val observerToAdd = argument as LiveDataObserver
            liveData.observeForever(observerToAdd)
            Unit
        }
        6 -> {
            (subject as LiveData<Any?>).removeObserver(argument as Observer<Any?>)
            Unit
        }
        7 -> {
            (argument as Function1<MutablePreferences, Unit>).invoke(subject as MutablePreferences)
            Unit
        }
        8 -> {
            val argument = argument as SearchViewModel
            argument.updateState(StateUpdater(subject as List<*>, 7))
            Unit
        }
        9 -> {
            (subject as SearchViewModel).updateState(
                SearchStateUpdate(argument as Pair<*, *>, 0)
            )
            Unit
        }
        10 -> {
            val state = subject as State<*>
            if (state is Data<*>) {
                // True only when subject is Data and its version is at most the other state's
                // version; argument is cast only in that case, so a non-Data subject returns false
                // whatever argument holds.
                state.version <= (argument as State<*>).version
            } else false
        }
        11 -> {
            val document = subject as AddDocumentState
            val argument = argument as AddDocumentViewModel
            argument.updateState(DispatchingLambda(document, 18))
            Unit
        }
        12 -> {
            val argument = argument as CursorAnimationState
            // getAndSet empties the slot before launching, and the old job is passed to h_2 rather
            // than left installed; this case returns the Boolean from compareAndSet.
            val oldJob = argument.animationJob.getAndSet(null)
            val job = (subject as CoroutineScope).launch(
                block = h_2(oldJob, argument, null, 20) as suspend CoroutineScope.() -> Unit
            )
            // Only installs the new job if no other caller has set one meanwhile.
            argument.animationJob.compareAndSet(null, job)
        }
        13 -> {
            val argument = argument as TextFieldSelectionState
            val scope = subject as CoroutineScope
            // Both observers run in the same scope; this case returns the Job of the second
            // launch.
            scope.launch(block = SelectionObserverLambda(argument, null, 4) as suspend CoroutineScope.() -> Unit)
            scope.launch(block = SelectionObserverLambda(argument, null, 5) as suspend CoroutineScope.() -> Unit)
        }

        // Runs the blocking function interruptibly in the scope's context and returns its result.
        14 -> runInterruptibleInExpectedContext((subject as CoroutineScope).coroutineContext, argument as () -> Any?)
        // The DiscountCodeStateUpdate is given the view model along with the offer and is then
        // passed back to that same view model.
        15 -> {
            val offer = subject as Offer
            val viewModel = argument as PaymentViewModel
            viewModel.updateState(DiscountCodeStateUpdate(15, offer, viewModel))
            Unit
        }
        else ->
            subject ?: throw IllegalArgumentException(
                "null element found in $argument."
            )
    }
}
