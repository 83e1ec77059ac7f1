package io.ktor.websocket

/**
 * Frame predicate that accepts every frame; share the single instance held in e.
 */
class k_2 : (Frame) -> Boolean {
    override fun invoke(frame: Frame): Boolean = true

    companion object {
        @JvmField
        val e = k_2()
    }
}
