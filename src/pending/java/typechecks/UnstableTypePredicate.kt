/*
 * Returns true when a type is a builder-inference stub, has a type-variable constructor or is an
 * error type; any one of these conditions is enough.
 */
package typechecks

import kotlin.reflect.jvm.internal.impl.types.StubTypeForBuilderInference
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.isError
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariableTypeConstructorMarker

internal object UnstableTypePredicate : Function1<UnwrappedType, Boolean> {

    override fun invoke(type: UnwrappedType): Boolean {
        return type is StubTypeForBuilderInference ||
            (type.constructor is TypeVariableTypeConstructorMarker) ||
            type.isError()
    }
}
