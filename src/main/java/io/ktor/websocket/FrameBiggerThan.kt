package io.ktor.websocket

class FrameBiggerThan(val bytes: Int) : (Frame) -> Boolean {
    /**
     * Strictly greater: a frame of exactly [bytes] is rejected, and bytes = 0 accepts any non-empty
     * frame.
     */
    override fun invoke(frame: Frame): Boolean = frame.data.size > bytes
}
