package com.welvetor.obbeza.feature.map.security

// Encryption key
val decryptionKey = ByteArray(32)
