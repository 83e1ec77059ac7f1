/*
 * Wraps the Initialize action as a suspend call on the given view model.
 */
package com.welvetor.obbeza.feature.subscription.dormedex.presentation

class InitializeLambda (private val model: DormeDexViewModel) {
    suspend operator fun invoke() {
        model.onAction(DormeDexAction.Initialize)
    }
}
