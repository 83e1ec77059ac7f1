/*
 * Builds the serial descriptor of a sealed class serializer as a class with two elements, a string
 * type and a value. The value is a contextual descriptor named after the base class's simple name,
 * holding one element for each named serializer it iterates.
 */
package serialization

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

@OptIn(InternalSerializationApi::class)
private class SealedClassDescriptorBuilder(val sealedSerializer : SealedClassSerializer<*>) : Function1<ClassSerialDescriptorBuilder, Unit> {

        override fun invoke(builder: ClassSerialDescriptorBuilder) {
            // Declared first, so type sits at index 0 and value at index 1.
            builder.element("type", String.serializer().descriptor)
            builder.element(
                "value",
                buildSerialDescriptor(
                    "kotlinx.serialization.Sealed<${sealedSerializer.baseClass.simpleName}>",
                    SerialKind.CONTEXTUAL
                ) {
                    // Each entry becomes an element named by its key, added in iteration order.
                    sealedSerializer.e.entries.forEach { (name, serializer) ->
                        element(name, serializer.descriptor)
                    }
                }
            )
            builder.annotations = sealedSerializer.b
        }
    }
