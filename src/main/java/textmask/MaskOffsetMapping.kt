/*
 * Maps cursor offsets between raw input and its masked display, where maskChar positions hold
 * input and every other mask character is an inserted literal.
 */
package textmask

import androidx.compose.ui.text.input.OffsetMapping

class MaskOffsetMapping(val mask: String, val maskChar: Char) : OffsetMapping {
    override fun originalToTransformed(offset: Int): Int {
        var i = 0
        var noneMasked = 0
        // The bound grows with every literal mask character passed.
        while (i < offset + noneMasked) {
            if (mask[i] != maskChar) noneMasked++
            i++
        }
        return offset + noneMasked
    }

    override fun transformedToOriginal(offset: Int): Int {
        val head = mask.take(offset)
        val nonMasked = head.count { it != maskChar }
        // Example: mask "(##)" with maskChar '#', transformed offset 3 counts one literal and
        // gives original 2.
        return offset - nonMasked
    }
}
