/*
 * Shows a full-screen web page whose title, URL, post data and error flag come from the view
 * model's state flow. The page is shown only while the URL is non-empty. URLs detected by the web
 * view go to a PaymentUrlHandler. Payment start runs through InitializeEffect, and payment events
 * are collected while the route stays composed.
 */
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
import app.payment.CollectPaymentEventsCoroutine
import app.payment.PaymentUrlHandler
import app.payment.StartPaymentCoroutine

@Composable
internal fun ChangePaymentMeansRoute(
    navController: NavController,
) {
    // hiltViewModel scopes the view model to the current back-stack entry, so it outlives
    // recomposition.
    val viewModel: ChangePaymentMeansViewModel = hiltViewModel()

    // Collection pauses while the lifecycle is below STARTED, so state updates only while the
    // screen is visible.
    val state by viewModel.flowState.collectAsStateWithLifecycle()

    WebViewScreen(
        topBarTitle = state.title,
        showTitle = true,
        showPage = state.url.isNotEmpty(),
        url = state.url,
        postData = state.postData,
        onUrlDetectedFromWebView = PaymentUrlHandler(viewModel, 1),
        onBackPressed = { navController.popBackStack() },
        fullscreen = true,
        showPaymentErrorDialog = state.showPaymentErrorDialog.getAndReset(),
    )

    InitializeEffect { StartPaymentCoroutine(viewModel).start() }

    // Keyed on Unit, so collection starts once when the route enters composition and is cancelled
    // when it leaves. A registered card goes back to the dashboard.
    LaunchedEffect(Unit) { CollectPaymentEventsCoroutine(viewModel, navController, 1).collect() }
}
