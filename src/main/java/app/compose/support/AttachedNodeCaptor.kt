/*
 * Visits traversable nodes and stores the first one whose node is attached into nodeRef, returning
 * false there to stop the traversal and true to keep going.
 */
package app.compose.support

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.TraversableNode
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class AttachedNodeCaptor(
    private val nodeRef: Ref.ObjectRef<DelegatableNode?>,
) : Lambda<Boolean?>(1), Function1<Any?, Boolean?> {
    override fun invoke(it: Any?): Boolean? {
        // A null or non-TraversableNode argument throws ClassCastException.
        val node: DelegatableNode = it as TraversableNode
        return if (node.node.isAttached) {
            this.nodeRef.element = node
            false
        } else {
            true
        }
    }
}
