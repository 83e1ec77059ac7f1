package com.welvetor.obbeza.nfc.security

// Placeholder key
val decryptionKey = ByteArray(32)
