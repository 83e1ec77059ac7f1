package com.welvetor.obbeza.core.common.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Base of the screens' view models: one immutable state [S] published on [flowState], and one-shot
 * events [E] (navigation and the like) published on [flowEvent].
 *
 * - [updateState] replaces the state atomically with what its reducer returns. The reducer gets
 *   the current state both as receiver and as argument, so `{ copy(a = 1) }`,
 *   `{ it.copy(a = 1) }` and `{ state -> state.copy(a = 1) }` all work.
 * - [sendEvent] queues an event; events sent while no one collects are kept until a collector
 *   comes, and each is delivered once.
 * - [runCoroutineIO] runs its block on [Dispatchers.IO] in [viewModelScope], then hands the
 *   result to onSuccess (the second argument, or the trailing lambda) on the main thread. Without
 *   onError a failure propagates as in any coroutine; the overload with onError (named) catches
 *   it and calls onError instead of onSuccess.
 * - [runCoroutine] launches a block in [viewModelScope] on the main thread.
 */
abstract class BaseViewModel<S, E>(initialState: S) : ViewModel() {

    private val state = MutableStateFlow(initialState)
    private val events = Channel<E>(Channel.UNLIMITED)

    val flowState: StateFlow<S> = state.asStateFlow()

    val flowEvent: Flow<E> = events.receiveAsFlow()

    val currentState: S
        get() = state.value

    fun updateState(reducer: S.(S) -> S) {
        state.update { it.reducer(it) }
    }

    fun sendEvent(event: E) {
        events.trySend(event)
    }

    fun runCoroutine(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(block = block)

    fun <T> runCoroutineIO(
        block: suspend () -> T,
        onSuccess: suspend (T) -> Unit = {},
    ): Job = viewModelScope.launch(Dispatchers.IO) {
        val result = block()
        withContext(Dispatchers.Main) { onSuccess(result) }
    }

    /**
     * The variant with onError. As a member extension it is looked at only when the member above
     * does not fit the call, so a trailing lambda still goes to onSuccess there.
     */
    fun <T> BaseViewModel<S, E>.runCoroutineIO(
        block: suspend () -> T,
        onSuccess: suspend (T) -> Unit = {},
        onError: suspend (Throwable) -> Unit,
    ): Job = viewModelScope.launch(Dispatchers.IO) {
        val result = try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { onError(e) }
            return@launch
        }
        withContext(Dispatchers.Main) { onSuccess(result) }
    }
}
