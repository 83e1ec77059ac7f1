package com.welvetor.obbeza.common.model.subscription

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Indicates the mobile identification mean (NFC [NFC_IOS],
 * NFC [NFC_ANDROID], [CODE]) and the client status
 */
@Serializable
@Parcelize
enum class UnlockMean : Parcelable {
  NFC_ANDROID,
  NFC_IOS,
  CODE,
  NAVIGO_CARD,
  ALREADY_OWNED_OBBEZA_CARD,
  BUY_OBBEZA_CARD,
  BOTH_CARDS;

  /** @return true: is NFC */
  fun isNfc(): Boolean {
    // Only the two NFC constants return true; a new NFC constant must be added here as well.
    return when (this) {
      NFC_IOS, NFC_ANDROID -> true
      else -> false
    }
  }
}
