package io.ktor.websocket

class o_2 : (List<Frame>) -> Unit {
    /**
     * Ignores the list; use the shared instance held in e.
     */
    override fun invoke(list: List<Frame>) {}

    companion object {
        @JvmField
        val e = o_2()
    }
}
