/*
 * One tutorial step: an image that is always present and optional text, both as resource ids.
 */
package com.welvetor.obbeza.feature.tutorial.domain.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class TutorialStepItem(
  @StringRes val contentResId: Int?,
  @DrawableRes val imageResId: Int,
)
