/*
 * Function object that turns a Ktor content-negotiation converter registration into its
 * converter's toString text.
 */
package ktor.negotiation

import io.ktor.client.plugins.contentnegotiation.ContentNegotiation

internal object ConverterRegistrationToString : Function1<ContentNegotiation.Config.ConverterRegistration, String> {
	override fun invoke(p1: ContentNegotiation.Config.ConverterRegistration): String {
		return p1.converter.toString()
	}
}
