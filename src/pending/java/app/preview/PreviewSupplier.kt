/*
 * Produces one value per call, chosen by kind. Kind 0 reads an entry of LoremIpsum_androidKt.a,
 * kind 1 finds which text line holds a character offset, and other kinds pass index to a captured
 * function and return Unit.
 */
package app.preview

import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum_androidKt
import kotlin.jvm.internal.Ref

class PreviewSupplier(val captured: Any?, val index: Int, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Cycles through the words, advancing the shared counter.
                val counter = captured as Ref.IntRef
                // index is the modulus, so with index 3 the counts 0, 1, 2 and 3 pick slots 0, 1,
                // 2 and 0.
                return LoremIpsum_androidKt.a[counter.element++ % index]
            }
            1 -> {
                val info = captured as SelectableInfo
                return info.textLayoutResult.getLineForOffset(index)
            }
            else -> {
                (captured as (Int) -> Any?).invoke(index)
                return Unit
            }
        }
    }
}
