package io.ktor.websocket

class n_2(
    val e: (List<Frame>) -> Unit,
    val g: (List<Frame>) -> Unit
) : (List<Frame>) -> Unit {

    /**
     * Runs e before g on the same list; if e throws, g does not run.
     */
    override fun invoke(list: List<Frame>) {
        e(list)
        g(list)
    }
}
