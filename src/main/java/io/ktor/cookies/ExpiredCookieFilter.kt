/*
 * Predicate that matches a cookie whose expiry timestamp is strictly earlier than the given
 * timestamp; a cookie with no expiry never matches.
 */
package io.ktor.cookies

import io.ktor.http.Cookie
import kotlin.jvm.internal.Lambda

class ExpiredCookieFilter : Lambda<Boolean>, Function1<Cookie, Boolean> {
    constructor(timestamp: Long) : super(1) {
        this.timestamp = timestamp
    }

    @JvmField val timestamp: Long

    override fun invoke(cookie: Cookie): Boolean {
        val expires = cookie.expires
        if (expires != null) {
            // With a timestamp of 1000, an expiry of 999 matches but an expiry of 1000 does not.
            return expires.timestamp < timestamp
        }
        return false
    }
}
