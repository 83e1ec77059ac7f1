/*
 * Reports whether a pairing count has hit the cap: 9 or more gives true, and 8 gives false.
 */
package com.welvetor.obbeza.nfc.domain.usecase

import javax.inject.Inject

const val NB_MAX_NFC_PAIRING = 9

class IsNfcCappingReached @Inject constructor() {
    fun execute(capping: Int): Boolean =
        capping >= NB_MAX_NFC_PAIRING
}
