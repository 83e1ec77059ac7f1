package io.ktor.websocket

class IgnoreFrameList : (List<Frame>) -> Unit {
    /**
     * Ignores the list; use the shared instance held in INSTANCE.
     */
    override fun invoke(list: List<Frame>) {}

    companion object {
        @JvmField
        val INSTANCE = IgnoreFrameList()
    }
}
