package regex

import kotlin.text.MatchResult

/** Maps a regex match to its last character. */
object LastMatchCharMapper : (MatchResult) -> String {
    /**
     * takeLast(1) never throws: an empty match gives "", and any longer match gives its final
     * character, e.g. "ab1" gives "1".
     */
    override fun invoke(result: MatchResult): String = result.value.takeLast(1)
}
