package com.welvetor.obbeza.common.domain.model.user

/**
 * How a user unlocks a bike: with the code, the card, or the phone (NFC).
 */
enum class UnlockMethod {
    CODE,
    CARD,
    NFC
}
