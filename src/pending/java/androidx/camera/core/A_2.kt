/*
 * Ignoring its throwable, calls set(null) on field a of the callback in delegatingCallback; an
 * empty Ref throws UninitializedPropertyAccessException.
 */
package androidx.camera.core

import kotlin.jvm.internal.Ref

class A_2(
    @JvmField val delegatingCallback: Ref.ObjectRef<q_2>,
) : Function1<Throwable?, Unit> {
    override fun invoke(it: Throwable?) {
        val callback = delegatingCallback.element
            ?: throw UninitializedPropertyAccessException("lateinit property delegatingCallback has not been initialized")
        callback.a.set(null)
    }
}
