/*
 * Computes the SHA-1 digest of the string's UTF-8 bytes and returns it as 40 lowercase hex
 * characters.
 */
package com.welvetor.obbeza.feature.payment.service.util

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

@Throws(NoSuchAlgorithmException::class)
fun encryptShaSign(inputData: String): String {
    val md = MessageDigest.getInstance("SHA-1")
    md.update(inputData.encodeToByteArray())
    val byteData = md.digest()
    val sb = StringBuilder()
    for (b in byteData) {
        // Adding 0x100 forces three hex digits, and dropping the first keeps a zero-padded pair:
        // 0x0a gives 266, "10a", then "0a"; byte -1 gives 511, "1ff", then "ff".
        sb.append(((b.toInt() and 0xff) + 0x100).toString(16).substring(1))
    }
    return sb.toString()
}
