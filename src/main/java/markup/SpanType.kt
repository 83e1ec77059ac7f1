package markup

import com.welvetor.obbeza.core.ui.util.TAG_BLUE_BOLD
import com.welvetor.obbeza.core.ui.util.TAG_BOLD
import com.welvetor.obbeza.core.ui.util.TAG_CLICKABLE
import com.welvetor.obbeza.core.ui.util.TAG_ITALIC
import com.welvetor.obbeza.core.ui.util.TAG_LINK
import com.welvetor.obbeza.core.ui.util.TAG_UNDERLINE

/**
 * The markup tags formatWithSpan turns into styles, each with the tag written around the text.
 */
enum class SpanType(private val tag: String) {
    Bold(TAG_BOLD),
    BlueBold(TAG_BLUE_BOLD),
    Italic(TAG_ITALIC),
    Underline(TAG_UNDERLINE),
    Link(TAG_LINK),
    Clickable(TAG_CLICKABLE);

    fun tag(): String = tag

    fun tagLength(): Int = tag.length

    companion object {
        fun all(): List<SpanType> = entries
    }
}
