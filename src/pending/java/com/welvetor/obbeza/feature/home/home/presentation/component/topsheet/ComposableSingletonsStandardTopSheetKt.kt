/*
 * Keeps one ComposableLambda, created a single time with a fixed negative key, tracking off and
 * PreviewLambda(8) as body, visible as a static field.
 */
package com.welvetor.obbeza.feature.home.home.presentation.component.topsheet

import app.ui.components.PreviewLambda

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsStandardTopSheetKt {
	@JvmField
	val standardTopSheetLambda: ComposableLambda = composableLambdaInstance(
		key = -566327079,
		tracked = false,
		block = PreviewLambda(8),
	)
}
