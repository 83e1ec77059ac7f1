/*
 * Looks up the built-in Target annotation class in the module's built-ins, finds its
 * allowed-targets parameter by name and returns that parameter's type.
 */
package annotation

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.DescriptorResolverUtils
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils

/** Resolves the type of the allowed-targets parameter of the built-in @Target annotation, or an error type. */
object AnnotationTargetTypeResolver : (ModuleDescriptor) -> KotlinType {
    /**
     * When no parameter is found, the null falls back to an error type tagged as an unmapped
     * annotation target. Callers therefore always get a KotlinType.
     */
    override fun invoke(module: ModuleDescriptor): KotlinType =
        DescriptorResolverUtils
            .getAnnotationParameterByName(
                JavaAnnotationMapper.TARGET_ANNOTATION_ALLOWED_TARGETS,
                module.builtIns.getBuiltInClassByFqName(StandardNames.FqNames.target),
            )
            ?.type ?: ErrorUtils.createErrorType(ErrorTypeKind.UNMAPPED_ANNOTATION_TARGET_TYPE)
}
