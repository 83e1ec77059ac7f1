/*
 * Converts between a list of GeoPoints and a compact text path. encode scales each coordinate by
 * 1e6, rounds it, and writes its change from the previous point as a zigzag value split into 5-bit
 * chunks, each offset by 63. decode reverses this: it reads chunks until one lacks the 0x20
 * continuation bit, then adds each change to a running latitude and longitude.
 */
package fr.nornetor.core.itinerary.extensions

import fr.nornetor.core.engine.GeoPoint
import kotlin.math.round

internal class GeometryEncoder
{
    companion object {

        /**
         * Decodes an encoded path string into a sequence of GeoPoints
         */
        fun decode(geometry: String): List<GeoPoint> {
            val list = mutableListOf<GeoPoint>()
            val len = geometry.length
            // The sums carry across points because every stored value is a change; the first point
            // is measured from 0,0.
            var index = 0
            var lat = 0.0
            var lng = 0.0

            // Each point uses a latitude value and then a longitude value; a string that ends
            // partway through a value pushes index past the end and throws.
            while (index < len) {
                var result = 0
                var shift = 0
                var b: Int
                do {
                    b = geometry[index++].code - 63
                    result = result or ((b and 0x1f) shl shift)
                    shift += 5

                } while (b >= 0x20)
                // A set low bit marks a negative value. Example: the chars 'o' and 'A' give 48 and
                // 2, so result is 16 or (2 shl 5) = 80; that is even, and 80 shr 1 = 40 adds
                // 0.00004 degrees.
                lat += (if (result and 1 != 0) (result shr 1).inv() else result shr 1) / 1e6

                result = 0
                shift = 0
                do {
                    b = geometry[index++].code - 63
                    result = result or ((b and 0x1f) shl shift)
                    shift += 5

                } while (b >= 0x20)
                lng += (if (result and 1 != 0) (result shr 1).inv() else result shr 1) / 1e6

                list.add(GeoPoint(lat, lng))
            }

            return list
        }

        /**
         * Encodes a sequence of GeoPoints into an encoded path string
         */
        fun encode(path: List<GeoPoint>): String {
            var prevLat = 0L
            var prevLng = 0L
            val sb = StringBuilder()
            for (point in path) {
                // Example: a latitude of 48.8566 becomes 48856600, and only its change from the
                // previous rounded value is written.
                val lat = round(point.latitude * 1e6).toLong()
                val lng = round(point.longitude * 1e6).toLong()

                val deltaLat = lat - prevLat
                val deltaLng = lng - prevLng

                encodeValue(deltaLat, sb)
                encodeValue(deltaLng, sb)

                prevLat = lat
                prevLng = lng
            }
            return sb.toString()
        }

        // Appends one zigzag-encoded value as 5-bit chunks
        private fun encodeValue(value: Long, builder: StringBuilder) {
            var encoded = value
            // The shift frees the low bit and inverting a negative sets it, so -1 becomes 1 ('@')
            // and 1 becomes 2 ('A').
            encoded = encoded shl 1
            if (value < 0) {
                encoded = encoded.inv()
            }
            // Every chunk but the last carries 0x20 to tell decode that more follow; for 80 this
            // writes 16 or 0x20 = 48 as 'o', then 2 as 'A'.
            while (encoded >= 0x20) {
                val chunkChar = Char(((encoded and 0x1F).toInt() or 0x20) + 63)
                builder.append(chunkChar)
                encoded = encoded shr 5
            }
            val lastChar = Char((encoded + 63).toInt())
            builder.append(lastChar)
        }
    }
}
