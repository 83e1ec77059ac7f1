/*
 * Wraps stored lists in no-argument functions that return the first type's classifier, the list
 * itself, or the third element as an Int.
 */
package serialization

import kotlin.reflect.KClassifier
import kotlin.reflect.KType

private class TypeArgumentsLambda(val arguments: List<KType>) : Function0<KClassifier?>{
    override fun invoke() = arguments[0].classifier
}

private class ArgumentsListLambda(val arguments: List<Any?>) : Function0<List<Any?>>{
    override fun invoke() = arguments
}

private class ThirdArgumentLambda(val arguments: List<Any?>) : Function0<Int>{
    /**
     * Throws unless index 2 exists and holds an Int.
     */
    override fun invoke() = arguments[2] as Int
}
