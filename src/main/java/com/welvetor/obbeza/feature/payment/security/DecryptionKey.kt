package com.welvetor.obbeza.feature.payment.security

// Placeholder key
val decryptionKey = ByteArray(32)
