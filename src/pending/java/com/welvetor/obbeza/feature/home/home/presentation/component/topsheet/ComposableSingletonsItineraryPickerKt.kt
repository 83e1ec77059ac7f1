/*
 * Stores one ComposableLambda created once with a constant key, tracked set to false and
 * PreviewLambda(5) as block, readable as a static field.
 */
package com.welvetor.obbeza.feature.home.home.presentation.component.topsheet

import app.ui.components.PreviewLambda

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsItineraryPickerKt {
	@JvmField
	val itineraryPickerLambda: ComposableLambda = composableLambdaInstance(
		key = 455231957,
		tracked = false,
		block = PreviewLambda(5),
	)
}
