// Stand-in for Mapbox Common (not served here): the SDK-wide options the app sets before a map is
// shown. The stand-in map draws no remote tiles, so the token is only kept.
package com.mapbox.common

object MapboxOptions {
    @JvmStatic
    var accessToken: String = ""
}
