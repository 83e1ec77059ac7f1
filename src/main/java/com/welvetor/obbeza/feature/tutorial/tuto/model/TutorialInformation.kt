/*
 * Describes one tutorial by resource ids: a title, an optional description, and ordered steps that
 * each pair an optional caption with a required image; isElectric defaults to false.
 */
package com.welvetor.obbeza.feature.tutorial.tuto.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class TutorialInformation(
    @StringRes val titleResId: Int,
    @StringRes val descResId: Int?,
    val steps: List<TutorialStepItem>,
    val isElectric: Boolean = false,
) {
    data class TutorialStepItem(
        @StringRes val contentResId: Int?,
        @DrawableRes val imageResId: Int,
    )
}
