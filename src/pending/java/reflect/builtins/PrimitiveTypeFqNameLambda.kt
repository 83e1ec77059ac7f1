/*
 * Function objects that build fully qualified names of primitive types under the built-ins
 * package. The first gives the type's own name and the second its array type's name, so INT gives
 * kotlin.Int and kotlin.IntArray.
 */
package reflect.builtins

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.name.FqName

private class PrimitiveTypeFqNameLambda(private val primitiveType: PrimitiveType) : Function0<FqName> {
    override fun invoke(): FqName {
        return StandardNames.BUILT_INS_PACKAGE_FQ_NAME.child(primitiveType.typeName)
    }
}

private class PrimitiveArrayTypeFqNameLambda(private val primitiveType: PrimitiveType) : Function0<FqName> {
    override fun invoke(): FqName {
        return StandardNames.BUILT_INS_PACKAGE_FQ_NAME.child(primitiveType.arrayTypeName)
    }
}
