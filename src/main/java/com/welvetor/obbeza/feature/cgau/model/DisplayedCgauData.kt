/*
 * Holds the state of a CGAU screen: which CgauType is shown, its title, and the text resource and
 * target CgauType of each of its two buttons.
 */
package com.welvetor.obbeza.feature.cgau.model

import androidx.annotation.StringRes
import com.welvetor.obbeza.common.model.cgau.CgauType
import com.welvetor.obbeza.core.ui.R

/**
 * The defaults show the legal mentions screen, with the left button leading to CgauType.Short and
 * the right one to CgauType.Long.
 */
data class DisplayedCgauData(
    val cgauType: CgauType = CgauType.LegalMention,
    @StringRes val title: Int = R.string.legal_mentions_label,
    @StringRes val leftCtaTextId: Int = R.string.short_cgau_label,
    val leftCtaTarget: CgauType = CgauType.Short,
    @StringRes val rightCtaTextId: Int = R.string.long_cgau_label,
    val rightCtaTarget: CgauType = CgauType.Long
)
