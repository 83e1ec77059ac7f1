/*
 * Tests whether a type's declaring classifier is a type alias parameter, using
 * isTypeAliasParameter; a type with no declaration descriptor yields false.
 */
package typechecks

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.typeUtil.isTypeAliasParameter

internal object TypeAliasParameterPredicate : Function1<UnwrappedType, Boolean> {

    override fun invoke(type: UnwrappedType): Boolean {
        val declarationDescriptor: ClassifierDescriptor =
            type.constructor.declarationDescriptor ?: return false
        return declarationDescriptor.isTypeAliasParameter()
    }
}
