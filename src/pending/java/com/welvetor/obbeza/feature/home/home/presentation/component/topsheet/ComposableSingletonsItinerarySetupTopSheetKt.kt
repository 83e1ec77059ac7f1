/*
 * Provides a single ComposableLambda built once from PreviewLambda(6) under a fixed key without
 * tracking, published through @JvmField as a static field.
 */
package com.welvetor.obbeza.feature.home.home.presentation.component.topsheet

import app.ui.components.PreviewLambda

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsItinerarySetupTopSheetKt {
	@JvmField
	val itinerarySetupTopSheetLambda: ComposableLambda = composableLambdaInstance(
		key = 1179978116,
		tracked = false,
		block = PreviewLambda(6),
	)
}
