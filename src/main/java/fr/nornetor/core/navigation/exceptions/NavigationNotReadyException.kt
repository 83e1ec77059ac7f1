package fr.nornetor.core.navigation.exceptions

/**
 * Exception thrown when navigation is not ready.
 *
 * @param message Message to be displayed.
 */
class NavigationNotReadyException(message: String?) : Exception(message)
