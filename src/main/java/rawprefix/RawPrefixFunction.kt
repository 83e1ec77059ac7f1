/*
 * Prepends "(raw) " to any string, so "x" becomes "(raw) x".
 */
package rawprefix

object RawPrefixFunction : (String) -> String {
    override fun invoke(it: String): String = "(raw) $it"
}
