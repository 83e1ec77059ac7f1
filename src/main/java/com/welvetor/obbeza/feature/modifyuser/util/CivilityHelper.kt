/*
 * Maps each Civility value to the string resource used to display it; the exhaustive when forces a
 * label for any new constant.
 */
package com.welvetor.obbeza.feature.modifyuser.util

import androidx.annotation.StringRes

import com.welvetor.obbeza.common.model.user.Civility
import com.welvetor.obbeza.core.ui.ResourceIds

@StringRes
fun Civility.toDisplayedStringId(): Int = when (this) {
    Civility.MALE -> ResourceIds.string.Mister_civility
    Civility.FEMALE -> ResourceIds.string.Madam_civility
    Civility.OTHER -> ResourceIds.string.other_civility
}
