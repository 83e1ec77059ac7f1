package io.ktor.websocket

// [mode] picks the body: 0 splits "key=value" into a pair, any other value does nothing.
class KeyValueSplitter(val mode: Int) : (Any) -> Any {

    override fun invoke(value: Any): Any {
        // Any non-zero mode returns Unit without reading or casting value.
        if (mode != 0) return Unit
        val text = value as String

        val index = text.indexOf('=')
        // Only the first '=' splits, so "a=b=c" gives ("a", "b=c") and text without '=' gives
        // (text, "").
        if (index < 0) return text to ""

        val before = text.substring(0, index)
        // A trailing '=' leaves nothing after it, so "a=" gives ("a", "").
        val after = when (index + 1) {
            in 0 until text.length -> text.substring(index + 1)
            else -> ""
        }

        return before to after
    }

    companion object {
        @JvmField
        val SPLIT = KeyValueSplitter(0)

        @JvmField
        val IGNORE = KeyValueSplitter(1)
    }
}
