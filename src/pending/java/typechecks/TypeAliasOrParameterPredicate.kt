/*
 * Tests whether a type's constructor is declared by a type alias or by a type parameter.
 */
package typechecks

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

internal object TypeAliasOrParameterPredicate : Function1<UnwrappedType, Boolean> {

    override fun invoke(type: UnwrappedType): Boolean {
        // A constructor with no declaration descriptor makes the test false at once.
        val declarationDescriptor: ClassifierDescriptor =
            type.constructor.declarationDescriptor ?: return false
        // Either descriptor kind is enough for a match.
        return declarationDescriptor is TypeAliasDescriptor ||
            declarationDescriptor is TypeParameterDescriptor
    }
}
