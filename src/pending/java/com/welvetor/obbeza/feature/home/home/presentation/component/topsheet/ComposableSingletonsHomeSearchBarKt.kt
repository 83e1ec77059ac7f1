/*
 * Exposes one static ComposableLambda, built a single time by composableLambdaInstance with a
 * fixed key, tracking off and PreviewLambda(4) as body.
 */
package com.welvetor.obbeza.feature.home.home.presentation.component.topsheet

import app.ui.components.PreviewLambda

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsHomeSearchBarKt {
	@JvmField
	val homeSearchBarLambda: ComposableLambda = composableLambdaInstance(
		key = 379162882,
		tracked = false,
		block = PreviewLambda(4),
	)
}
