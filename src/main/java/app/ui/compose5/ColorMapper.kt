package app.ui.compose5

import androidx.compose.ui.graphics.Color

/** Maps `false` to [Color.Unspecified] and an ARGB int to its [Color]. */
object ColorMapper : Function1<Any?, Color> {
    override fun invoke(value: Any?): Color {
        return when (value) {
            // Any other value, null included, must be an Int, or the cast throws.
            false -> Color.Unspecified
            else -> Color(value as Int)
        }
    }
}
