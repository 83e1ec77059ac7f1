/*
 * Maps any Context to an empty list, ignoring the context.
 */
package datastore

import android.content.Context

internal object EmptyListProducer : Function1<Context, List<Any?>> {

    override fun invoke(context: Context): List<Any?> = emptyList()
}
