package fr.nornetor.core.itinerary.exceptions

/**
 * The name the app's code catches; every [RequestBuilderException] is one.
 */
open class RequestBuidlerException : Exception()
