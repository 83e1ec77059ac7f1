package annotation

import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.StringValue

/** Provides the message argument of a Java @Deprecated mapped to Kotlin. */
object DeprecatedAnnotationMapProvider :
    () -> Map<Name, StringValue> {
    /**
     * A new single-entry map is built on each call, with the message key always bound to the fixed
     * text "Deprecated in Java".
     */
    override fun invoke(): Map<Name, StringValue> =
        mapOf(JavaAnnotationMapper.DEPRECATED_ANNOTATION_MESSAGE to StringValue("Deprecated in Java"))
}
