/*
 * Function object that renders one Cookie as its header string; INSTANCE is one shared, stateless
 * instance.
 */
package io.ktor.cookies

import io.ktor.http.Cookie
import io.ktor.http.renderCookieHeader

class CookieHeaderRenderer : Function1<Cookie, String> {
    override fun invoke(it: Cookie): String {
        return renderCookieHeader(it)
    }

    companion object {
        @JvmField
        val INSTANCE = CookieHeaderRenderer()
    }
}
