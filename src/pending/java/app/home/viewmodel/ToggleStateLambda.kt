/*
 * Pushes a boolean value into the home state through a BooleanStateUpdater with variant 4.
 */
package app.home.viewmodel

import app.lambdas.screen.BooleanStateUpdater
import com.welvetor.obbeza.feature.home.home.presentation.HomeViewModel

suspend fun HomeViewModel.toggleState(value: Boolean) {
    updateState(
        BooleanStateUpdater(value, 4)
    )
}
