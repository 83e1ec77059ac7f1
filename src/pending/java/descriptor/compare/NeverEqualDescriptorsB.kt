/*
 * Matches the other comparison: any two descriptors, identical ones included, give false.
 */
package descriptor.compare

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

object NeverEqualDescriptorsB : Function2<DeclarationDescriptor, DeclarationDescriptor, Boolean> {
    override fun invoke(p1: DeclarationDescriptor, p2: DeclarationDescriptor): Boolean {
        return false
    }
}
