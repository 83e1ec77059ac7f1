package com.welvetor.obbeza.core.network.security

/** AES-256 key used to decrypt the secured token and user. */
internal val decryptionKey = byteArrayOf(
    0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
    0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
)
