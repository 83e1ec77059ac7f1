/*
 * Decrypts AES-GCM ciphertext with a raw key and IV supplied by the caller, and returns the
 * plaintext as UTF-8 text.
 */
package com.welvetor.obbeza.core.security.keys

import java.security.Key
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

internal class ValueDecrypter {
    fun decrypt(encryptedData: ByteArray, secretKeyBytes: ByteArray, iv: ByteArray): String {
        val secretKey: Key = SecretKeySpec(secretKeyBytes, SECRET_KEY_ALGORITHM)
        val cipher: Cipher = Cipher.getInstance(CIPHER_TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(secretKey.encoded, "AES"), GCMParameterSpec(GCM_TAG_LENGTH_IN_BITS, iv))
        // doFinal checks the 128-bit GCM tag at the end of encryptedData, and a wrong key, a wrong
        // IV or altered data throws instead of returning text.
        val dec = cipher.doFinal(encryptedData)

        return dec.toString(Charsets.UTF_8)
    }
}
