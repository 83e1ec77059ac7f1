/*
 * Maps each CGAU type to its screen setup: a title and two buttons, each labelled with and
 * targeting one of the two other types. Short and Long both put the legal mentions button on the
 * left, while the legal mentions screen puts Short on the left and Long on the right.
 */
package com.welvetor.obbeza.feature.cgau.usecase

import com.welvetor.obbeza.common.model.cgau.CgauType
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.feature.cgau.model.DisplayedCgauData
import javax.inject.Inject

class BuildCgauDisplayedData @Inject constructor() {

    /**
     * For example, Short gives the title short_cgau_label, a left button to LegalMention and a
     * right button to Long. The when is exhaustive, so a new CgauType needs its own branch here.
     */
    operator fun invoke(cgauType: CgauType): DisplayedCgauData = when (cgauType) {
        CgauType.Short -> DisplayedCgauData(
            cgauType = cgauType,
            title = R.string.short_cgau_label,
            leftCtaTextId = R.string.legal_mentions_label,
            leftCtaTarget = CgauType.LegalMention,
            rightCtaTextId = R.string.long_cgau_label,
            rightCtaTarget = CgauType.Long,
        )

        CgauType.Long -> DisplayedCgauData(
            cgauType = cgauType,
            title = R.string.long_cgau_label,
            leftCtaTextId = R.string.legal_mentions_label,
            leftCtaTarget = CgauType.LegalMention,
            rightCtaTextId = R.string.short_cgau_label,
            rightCtaTarget = CgauType.Short,
        )

        CgauType.LegalMention -> DisplayedCgauData(
            cgauType = cgauType,
            title = R.string.legal_mentions_label,
            leftCtaTextId = R.string.short_cgau_label,
            leftCtaTarget = CgauType.Short,
            rightCtaTextId = R.string.long_cgau_label,
            rightCtaTarget = CgauType.Long,
        )
    }
}
