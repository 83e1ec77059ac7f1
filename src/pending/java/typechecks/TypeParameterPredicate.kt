/*
 * Tests whether a type is a type parameter by delegating to TypeUtils.isTypeParameter.
 */
package typechecks

import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

internal object TypeParameterPredicate : Function1<UnwrappedType, Boolean> {

    override fun invoke(type: UnwrappedType): Boolean = TypeUtils.isTypeParameter(type)
}
