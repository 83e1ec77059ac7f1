/*
 * Drawing callback for a Compose DrawScope that draws nothing, shared through the single EMPTY
 * instance.
 */
package app.graphics.drawing

import androidx.compose.ui.graphics.drawscope.DrawScope

class EmptyDrawScopeAction : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        // draws nothing
    }

    companion object {
        val EMPTY = EmptyDrawScopeAction()
    }
}
