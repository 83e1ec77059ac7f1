package io.ktor.websocket

class l_2(
    val e: (Frame) -> Boolean,
    val g: (Frame) -> Boolean
) : (Frame) -> Boolean {
    /**
     * Short-circuits, so g is never called for a frame that e rejects.
     */
    override fun invoke(frame: Frame): Boolean = e(frame) && g(frame)
}
