/*
 * Starts the screen by sending OnInit to the step-2 view model.
 */
package com.welvetor.obbeza.feature.report.sellarel.presentation.step2

internal class SellaRelStep2InitCoroutine(
    private val model: SellaRelStep2ViewModel,
) {
    suspend operator fun invoke() {
        model.onAction(SellaRelStep2Action.OnInit)
    }
}
