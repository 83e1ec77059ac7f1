package migration

import androidx.datastore.migrations.SharedPreferencesMigration
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/*
 * Continuation of a suspended SharedPreferencesMigration.shouldMigrate call. When resumed it
 * stores the result, sets the resume flag and calls shouldMigrate again with itself.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
class MigrationContinuation(val migration: SharedPreferencesMigration<Any?>,
    completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var cachedMigration: SharedPreferencesMigration<Any?>? = null
    var result: Any? = null
    var stateFlags: Int = 0
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any?  {
        // Keeps the Result wrapper as given, so a failure is stored here rather than thrown.
        this.result = result
        // Sets only the sign bit as the resume flag; the lower bits of stateFlags stay unchanged.
        stateFlags = stateFlags or Integer.MIN_VALUE
        // Calls the suspend function directly with this object as its continuation
        return (this.migration::shouldMigrate as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }

}
