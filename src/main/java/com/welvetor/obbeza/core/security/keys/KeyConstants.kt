package com.welvetor.obbeza.core.security.keys

/**
 * GCM authenticates the ciphertext, so no padding is used and altered data fails to decrypt.
 */
internal const val CIPHER_TRANSFORMATION = "AES/GCM/NoPadding"

/** The AES algorithm is used for encryption and decryption. */
internal const val SECRET_KEY_ALGORITHM = "AES"

/** AES-256 key size. */
internal const val KEY_SIZE_IN_BITS = 256

/** Use 12 bytes (96 bits) which is the recommended size for GCM. */
internal const val IV_LENGTH_IN_BYTES = 12

/** Tag length in bits. Standard values: 128, 120, 112, 104, 96. */
internal const val GCM_TAG_LENGTH_IN_BITS = 128
