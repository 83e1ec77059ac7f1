/*
 * Enumerates the access kinds a user can hold, including two NFC platforms.
 */
package com.welvetor.obbeza.common.model.user

enum class AccessType {
    UNDEFINED,
    CODE,
    CARD,
    NFC_ANDROID,
    NFC_IOS,
}
