/*
 * An unchecked exception carrying no message, with spell-check warnings on its name suppressed.
 */
package fr.nornetor.core.exceptions

@Suppress("SpellCheckingInspection")
class NoUserException : RuntimeException()
