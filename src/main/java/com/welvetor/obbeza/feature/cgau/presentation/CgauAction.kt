/*
 * Events that CgauViewModel.onAction turns into a load of one CGAU type.
 */
package com.welvetor.obbeza.feature.cgau.presentation

import com.welvetor.obbeza.common.model.cgau.CgauType

sealed interface CgauAction {

    data object Initialize : CgauAction
    data class OnCtaClicked(val cgauType: CgauType) : CgauAction
}
