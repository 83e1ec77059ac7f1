/*
 * Loads a Font by wrapping it in a one-font family and resolving that family through the
 * FontFamily.Resolver with the font's own weight and style. It returns the current value of the
 * resolved state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose5

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.toFontFamily
import androidx.compose.ui.text.platform.SynchronizedObject

class FontResourceLoader(
    val resourceLoader: FontFamily.Resolver,
) : Font.ResourceLoader {
    override fun load(font: Font): Any {
        val result = resourceLoader.resolve(
            font.toFontFamily(),
            font.weight,
            font.style
        )
        return result.value
    }

    companion object {
        var cache: MutableMap<Any, Any> = LinkedHashMap()

        val lock = SynchronizedObject()
    }
}
