/*
 * Function object that deserializes a protobuf function entry by delegating to the given
 * MemberDeserializer's loadFunction, so the call can be passed around as a two-argument function
 * value.
 */
package reflect.member

import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer

internal object MemberLoadFunctionReference : Function2<MemberDeserializer, ProtoBuf.Function, SimpleFunctionDescriptor> {

	override fun invoke(p1: MemberDeserializer, p2: ProtoBuf.Function): SimpleFunctionDescriptor {
		return p1.loadFunction(p2)
	}

}
