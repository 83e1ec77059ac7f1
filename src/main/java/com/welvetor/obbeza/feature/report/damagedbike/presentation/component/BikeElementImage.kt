package com.welvetor.obbeza.feature.report.damagedbike.presentation.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.welvetor.obbeza.common.model.report.ReportSubCategory
import com.welvetor.obbeza.core.ui.ResourceIds
import com.welvetor.obbeza.core.ui.theme.damagedBikeImageHeight
import com.welvetor.obbeza.core.ui.theme.damagedBikeImageWidth
import com.welvetor.obbeza.feature.report.damagedbike.model.BikeElement

/**
 * Fixed-size image for a report sub-category. When no element is found, including for a null
 * category, the grey Obbeza drawable is shown instead.
 */
@Composable
fun BikeElementImage(category: ReportSubCategory?, modifier: Modifier = Modifier) {
    val imageModifier = modifier
        .height(damagedBikeImageHeight)
        .width(damagedBikeImageWidth)
    val element = BikeElement.getBikeElementFromValue(category?.id)
    Image(
        painter = painterResource(element?.image ?: ResourceIds.drawable.obbeza_grey),
        modifier = imageModifier,
        contentDescription = ""
    )
}
