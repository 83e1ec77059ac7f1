package com.welvetor.obbeza.feature.forecast.security

// Placeholder key.
fun getDecryptionKey(): ByteArray = ByteArray(32)
