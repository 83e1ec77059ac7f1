/*
 * A two-descriptor comparison that returns false for every pair, even a descriptor paired with
 * itself.
 */
package descriptor.compare

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

object NeverEqualDescriptorsA : Function2<DeclarationDescriptor, DeclarationDescriptor, Boolean> {
    override fun invoke(p1: DeclarationDescriptor, p2: DeclarationDescriptor): Boolean {
        return false
    }
}
