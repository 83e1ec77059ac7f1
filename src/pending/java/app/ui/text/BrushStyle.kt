/*
 * Text foreground style backed by a shader brush plus an alpha, with equality and hashing based on
 * those two values.
 */
package app.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.text.style.TextForegroundStyle

class BrushStyle(override val brush: ShaderBrush, override val alpha: Float): TextForegroundStyle {
    // No solid color; the brush supplies the foreground.
    override val color: Color get() = Color.Unspecified

    override fun hashCode(): Int {
        var result = brush.hashCode()
        result = 31 * result + alpha.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrushStyle) return false
        if (brush != other.brush) return false
        // Float compareTo is used, so two NaN alphas count as equal while 0.0 and -0.0 differ.
        // This matches Float.hashCode, which keeps equals and hashCode consistent.
        if (alpha.compareTo(other.alpha) != 0) return false
        return true
    }

    override fun toString(): String {
        return "BrushStyle(value=$brush, alpha=$alpha)"
    }
}
