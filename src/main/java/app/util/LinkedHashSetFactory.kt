package app.util

import java.util.LinkedHashSet
import kotlin.jvm.internal.Lambda

/**
 * Produces a new, empty [LinkedHashSet] on every call.
 */
public class LinkedHashSetFactory(arity: Int) : Lambda<Any>(arity), () -> Any {

  public override fun invoke(): Any = LinkedHashSet<Any>()

  public companion object {

    // Shared zero-arity instance; every invoke still returns a new set.
    @JvmField
    public val INSTANCE: LinkedHashSetFactory = LinkedHashSetFactory(0)
  }
}
