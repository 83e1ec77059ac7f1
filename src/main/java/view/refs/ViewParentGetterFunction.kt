/*
 * Exposes ViewParent.getParent as a function value; null means no parent.
 */
package view.refs

import android.view.ViewParent

object ViewParentGetterFunction : Function1<ViewParent, ViewParent?> {
    override fun invoke(view: ViewParent): ViewParent? {
        return view.parent
    }
}
