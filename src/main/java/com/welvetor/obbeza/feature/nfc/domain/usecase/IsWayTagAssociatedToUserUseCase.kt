/*
 * True only for a non-null access id equal to Convert.byteArrayToSHex of the tag's
 * unsecureContent.
 */
package com.welvetor.obbeza.feature.nfc.domain.usecase

import com.melrodex.nfclib.WayTag
import com.melrodex.nfclib.utils.Convert

class IsWayTagAssociatedToUserUseCase {

    fun execute(userAccessId: String?, wayTag: WayTag) =
        userAccessId != null && userAccessId == Convert.byteArrayToSHex(wayTag.unsecureContent, false)
}
