package com.welvetor.obbeza.feature.map.security

// Clé de chiffrement
val decryptionKey = ByteArray(32)
