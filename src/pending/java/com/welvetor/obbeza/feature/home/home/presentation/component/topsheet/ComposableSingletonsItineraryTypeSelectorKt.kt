/*
 * Holds one untracked ComposableLambda, made once by composableLambdaInstance with a constant
 * negative key and PreviewLambda(7) as its body, exposed as a field.
 */
package com.welvetor.obbeza.feature.home.home.presentation.component.topsheet

import app.ui.components.PreviewLambda

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsItineraryTypeSelectorKt {
	@JvmField
	val itineraryTypeSelectorLambda: ComposableLambda = composableLambdaInstance(
		key = -1168897974,
		tracked = false,
		block = PreviewLambda(7),
	)
}
