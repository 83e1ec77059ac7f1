/*
 * Default drag tuning: settle at half the anchor distance, a fixed velocity threshold, and a
 * default spring.
 */
package com.welvetor.obbeza.core.ui.component.bottomsheet

import androidx.compose.animation.core.SpringSpec

object CustomBottomSheetDefaults {
    val positionalThreshold: Function1<Float, Float> = { distance -> distance * 0.5f }

    val velocityThreshold: Function0<Float> = { 125f }

    val animationSpec: SpringSpec<Float> = SpringSpec()

}
