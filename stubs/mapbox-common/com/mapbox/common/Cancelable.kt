// Stand-in for Mapbox Common (not served here): what an asynchronous map call returns.
package com.mapbox.common

fun interface Cancelable {
    fun cancel()
}
