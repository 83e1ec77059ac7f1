/*
 * Pairs a mutex with a session subscriber that can be set after construction.
 */
package app.sessions.dependencies

import com.google.firebase.sessions.api.SessionSubscriber
import kotlinx.coroutines.sync.Mutex

internal data class Dependency(val mutex: Mutex, var subscriber: SessionSubscriber? = null)
