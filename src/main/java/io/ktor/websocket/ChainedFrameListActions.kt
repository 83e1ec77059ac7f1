package io.ktor.websocket

class ChainedFrameListActions(
    val first: (List<Frame>) -> Unit,
    val second: (List<Frame>) -> Unit
) : (List<Frame>) -> Unit {

    /**
     * Runs first before second on the same list; if first throws, second does not run.
     */
    override fun invoke(list: List<Frame>) {
        first(list)
        second(list)
    }
}
