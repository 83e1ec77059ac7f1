/*
 * Connects the upgrade success screen to its Hilt view model: the lifecycle-aware state drives the
 * shown result, sendOfferUpgrade is handed to InitializeEffect, and the call to action goes to
 * Screen.Map.
 */
package com.welvetor.obbeza.feature.subscription.upgradesuccess.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.welvetor.obbeza.core.ui.lifecycle.InitializeEffect
import com.welvetor.obbeza.navigation.Screen

@Composable
internal fun UpgradeSuccessRoute(navController: NavController) {
    val upgradeSuccessViewModel: UpgradeSuccessViewModel = hiltViewModel()

    val state by upgradeSuccessViewModel.flowState.collectAsStateWithLifecycle()

    UpgradeSuccessScreen(
        upgradeResult = state.upgradeResult,
        onCtaClicked = { navController.navigate(Screen.Map) },
    )

    InitializeEffect(
        onInit = { upgradeSuccessViewModel.sendOfferUpgrade() },
    )

    // While enabled is false this handler intercepts no back press, so the default back behaviour
    // applies and this navigation does not run.
    BackHandler(
        enabled = false,
        onBack = { navController.navigate(Screen.Map) },
    )

}
