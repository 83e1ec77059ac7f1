package io.ktor.websocket

/**
 * Frame predicate that accepts every frame; share the single instance held in INSTANCE.
 */
class AcceptAllFrames : (Frame) -> Boolean {
    override fun invoke(frame: Frame): Boolean = true

    companion object {
        @JvmField
        val INSTANCE = AcceptAllFrames()
    }
}
