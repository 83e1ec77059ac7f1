/*
 * Holds one requirement's name and optional description string resources.
 */
package com.welvetor.obbeza.feature.subscription.adddocument.model

import androidx.annotation.StringRes

data class SupportingDocRequirementItem(
    @StringRes val nameResId: Int,
    @StringRes val descResId: Int? = null,
)
