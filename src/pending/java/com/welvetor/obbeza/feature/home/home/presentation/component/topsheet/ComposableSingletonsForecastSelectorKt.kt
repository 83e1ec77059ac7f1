/*
 * Keeps a single untracked ComposableLambda, created once from PreviewLambda(3) under a fixed key,
 * and @JvmField publishes it as a plain static field.
 */
package com.welvetor.obbeza.feature.home.home.presentation.component.topsheet

import app.ui.components.PreviewLambda

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsForecastSelectorKt {
	@JvmField
	val forecastSelectorLambda: ComposableLambda = composableLambdaInstance(
		key = 21816294,
		tracked = false,
		block = PreviewLambda(3),
	)
}
