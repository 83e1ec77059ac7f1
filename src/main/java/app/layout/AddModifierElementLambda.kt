/*
 * Appends each modifier element passed to invoke onto the shared vector, in call order, and
 * answers true for every element.
 */
package app.layout

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier

class AddModifierElementLambda(
    // Vector that collects the visited elements.
    private val vector: MutableVector<Modifier.Element>,
) : Function1<Modifier.Element, Boolean> {

    override fun invoke(element: Modifier.Element): Boolean {
        vector.add(element = element)
        return true
    }

}
