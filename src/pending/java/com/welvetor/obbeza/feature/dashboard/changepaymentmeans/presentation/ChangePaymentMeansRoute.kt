package com.welvetor.obbeza.feature.dashboard.changepaymentmeans.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.welvetor.obbeza.core.ui.component.webview.WebViewScreen
import com.welvetor.obbeza.core.ui.lifecycle.InitializeEffect
import com.welvetor.obbeza.feature.payment.service.presentation.ChangePaymentMeansViewModel

@Composable
internal fun ChangePaymentMeansRoute(
    navController: NavController,
) {
    val viewModel: ChangePaymentMeansViewModel = hiltViewModel()

    // State is collected only while the lifecycle is at least STARTED.
    val state by viewModel.flowState.collectAsStateWithLifecycle()

    WebViewScreen(
        title = state.title,
        isLoading = state.inFlight,
        showPaymentErrorDialog = state.showPaymentErrorDialog.getAndReset(),
        url = state.url,
        postData = state.postData,
        onShouldOverrideUrlLoading = { url -> viewModel.onShouldOverrideUrlLoading(url) },
        onBackNavigation = { navController.popBackStack() },
        true,
    )

    InitializeEffect { viewModel.changePaymentMeans() }

    // Keyed on Unit, so collection starts once when the route enters composition and is cancelled
    // when it leaves.
    LaunchedEffect(Unit) { viewModel.collectPaymentEvents(navController) }
}
