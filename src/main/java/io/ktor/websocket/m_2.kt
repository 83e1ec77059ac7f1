package io.ktor.websocket

class m_2(val e: Int) : (Frame) -> Boolean {
    /**
     * Strictly greater: a frame exactly e bytes long is rejected, and e = 0 accepts any non-empty
     * frame.
     */
    override fun invoke(frame: Frame): Boolean = frame.data.size > e
}
