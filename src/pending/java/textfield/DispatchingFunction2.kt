/*
 * Implements one two-argument function whose meaning, and the types expected for target, p1 and
 * p2, depend on kind. Kind 0 composes a clickable eye icon that calls the stored callback. Kinds 1
 * and 2 search a char sequence from a start index for any of a set of chars or strings and return
 * the match position and length, or null. Every other kind folds one coroutine context element
 * into an accumulated context and removes consumed keys from the shared leftover reference, so its
 * result depends on the order of earlier calls.
 */
package textfield

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.theme.TextEditIconColor
import com.welvetor.obbeza.core.ui.theme.TextEditIconHinted

import kotlin.Pair
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.text.findAnyOf
import kotlin.text.indexOfAny

import kotlinx.coroutines.CopyableThreadContextElement

/**
 * Two-argument function whose behaviour is selected by [kind]:
 * 0 draws the password visibility toggle icon, 1 and 2 find the next delimiter
 * (a char or a string) and the rest folds copyable thread context elements.
 */
class DispatchingFunction2(val target: Any?, val flag: Boolean, val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Fixes kind to 0, so the target must be a no-argument callback.
     */
    constructor(flag: Boolean, target: Function0<*>) : this(target, flag, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val onToggle = target as () -> Unit
                val visible = flag
                val icon: @Composable () -> Unit = {
                    val painter = painterResource(if (visible) R.drawable.eye else R.drawable.eye_closed)
                    val tint = if (visible) TextEditIconColor else TextEditIconHinted
                    Icon(
                        painter = painter,
                        contentDescription = "",
                        modifier = Modifier.clickable { onToggle() },
                        tint = tint
                    )
                }
                // A composable lambda runs as a function of the composer and the changed flags
                (icon as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
                return Unit
            }
            1 -> {
                val chars = target as CharArray
                // flag is passed as ignoreCase; a char match always has length 1, so "a,b" with
                // ',' from index 0 gives (1, 1).
                val s = (p1 as CharSequence).indexOfAny(chars, p2 as Int, flag)
                return if (s < 0) null else
                    Pair<Int, Int>(s, 1)
            }
            2 -> {
                val list = target as List<String>
                // The matched string's length becomes the second value, so "a::b" searched for
                // "::" gives (1, 2).
                val s = (p1 as CharSequence).findAnyOf(list, p2 as Int, flag)
                    ?: return null
                return Pair<Int, Int>(s.first, s.second.length)
            }
            else -> {
                val leftover = target as Ref.ObjectRef<CoroutineContext>
                val result = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                // Elements that are not copyable thread context elements are added to the result
                // unchanged.
                if (element !is CopyableThreadContextElement<*>) {
                    return result + element
                }
                val newElement = leftover.element[element.key]
                if (newElement == null) {
                    // Without a matching leftover entry, flag decides whether the element is
                    // copied for the child or added as it is.
                    return result + if (flag) element.copyForChild() else element
                }
                // Removing the key means that, once the fold ends, leftover holds only the entries
                // that no element matched.
                leftover.element = leftover.element.minusKey(element.key)
                return result + element.mergeForChild(newElement)
            }
        }
    }
}
