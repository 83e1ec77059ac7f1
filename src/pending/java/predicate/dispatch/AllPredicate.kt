/*
 * Combines predicates with logical AND and stops at the first one that rejects a value; an empty
 * list accepts everything.
 */
package predicate.dispatch

import kotlinx.datetime.internal.format.Predicate

internal class AllPredicate(private val predicates: List<Predicate<Any?>>) : Predicate<Any?> {
    override fun test(value: Any?): Boolean {
        if (predicates.isEmpty()) return true
        for (predicate in predicates) {
            if (!predicate.test(value)) return false
        }
        return true
    }
}
