/*
 * Changes the case of the text between start and end using the given locale, with kind choosing
 * the rule: 0 lowercases the first character, 1 uppercases it, 2 uppercases everything, and any
 * other value lowercases everything.
 */
package app.ui.compose5

import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.decapitalize
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.toLowerCase
import androidx.compose.ui.text.toUpperCase

class SubstringCaseMapper(
    val kind: Int,
    val locale: LocaleList,
) : Function3<String, Int, Int, String> {
    override fun invoke(text: String, start: Int, end: Int): String =
        when (kind) {
            // Kinds 0 and 1 only change the substring when start is 0, so a range that begins
            // mid-text, for example start = 3, comes back unchanged.
            0 ->
                if (start == 0) {
                    text.substring(start, end).decapitalize(locale)
                } else {
                    text.substring(start, end)
                }
            1 ->
                if (start == 0) {
                    text.substring(start, end).capitalize(locale)
                } else {
                    text.substring(start, end)
                }
            2 -> text.substring(start, end).toUpperCase(locale)
            else -> text.substring(start, end).toLowerCase(locale)
        }
}
