/*
 * Holds one ComposableLambda that composableLambdaInstance builds once, under a fixed key and
 * untracked, with PreviewLambda(2) as its body, exposed as a static field.
 */
package com.welvetor.obbeza.feature.home.home.presentation.component.topsheet

import app.ui.components.PreviewLambda

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsFilterSelectorKt {
	@JvmField
	val filterSelectorLambda: ComposableLambda = composableLambdaInstance(
		key = 1104031881,
		tracked = false,
		block = PreviewLambda(2),
	)
}
