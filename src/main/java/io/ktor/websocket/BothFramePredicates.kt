package io.ktor.websocket

class BothFramePredicates(
    val first: (Frame) -> Boolean,
    val second: (Frame) -> Boolean
) : (Frame) -> Boolean {
    /**
     * Short-circuits, so second is never called for a frame that first rejects.
     */
    override fun invoke(frame: Frame): Boolean = first(frame) && second(frame)
}
