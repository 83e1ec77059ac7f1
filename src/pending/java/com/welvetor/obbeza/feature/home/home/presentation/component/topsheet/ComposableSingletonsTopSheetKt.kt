/*
 * Exposes one static ComposableLambda built once by composableLambdaInstance with a constant key,
 * untracked, with PreviewLambda(9) as its body.
 */
package com.welvetor.obbeza.feature.home.home.presentation.component.topsheet

import app.ui.components.PreviewLambda

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsTopSheetKt {
	@JvmField
	val topSheetLambda: ComposableLambda = composableLambdaInstance(
		key = -86654762,
		tracked = false,
		block = PreviewLambda(9),
	)
}
