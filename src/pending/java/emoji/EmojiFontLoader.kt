/*
 * Exposes whether the emoji font is loaded as Compose State, built lazily from EmojiCompat. If
 * EmojiCompat already reports success, it returns a fixed true state. Otherwise it registers an
 * init callback holding a mutable false state, so that state can change later.
 */
package emoji

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.platform.`DefaultImpl$getFontLoadState$initCallback$1`
import androidx.compose.ui.text.platform.EmojiCompatStatusDelegate
import androidx.compose.ui.text.platform.a
import androidx.emoji2.text.EmojiCompat

class EmojiFontLoader : EmojiCompatStatusDelegate {
    var fontLoadState: State<Boolean>? = if (EmojiCompat.isConfigured()) createFontLoadState() else null

    fun createFontLoadState(): State<Boolean> {
        val emojiCompat = EmojiCompat.get()
        return if (emojiCompat.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            LoadedFontState(true)
        } else {
            val mutableState = mutableStateOf(false)
            val fontInitCallback = `DefaultImpl$getFontLoadState$initCallback$1`(mutableState, this)
            emojiCompat.registerInitCallback(fontInitCallback)
            mutableState
        }
    }

    override val fontLoaded: State<Boolean>
        get() {
            // The state is cached only when EmojiCompat is configured; otherwise `a` is returned
            // without caching, so a later read can still build and store a real state.
            return fontLoadState ?: run {
                if (EmojiCompat.isConfigured()) {
                    val state = createFontLoadState()
                    fontLoadState = state
                    state
                } else {
                    // EmojiCompat is not configured: fall back to the library's shared state
                    a
                }
            }
        }
}
