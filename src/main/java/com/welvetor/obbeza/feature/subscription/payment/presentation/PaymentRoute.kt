/*
 * Hosts the payment web page: the view model's state supplies the title, URL, post data and error
 * dialog, URLs the page reaches are sent back as actions, Start is sent through InitializeEffect,
 * and events are collected into navigation.
 */
package com.welvetor.obbeza.feature.subscription.payment.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController

import com.welvetor.obbeza.core.ui.component.webview.WebViewScreen
import com.welvetor.obbeza.core.ui.lifecycle.InitializeEffect
import com.welvetor.obbeza.feature.payment.service.presentation.PaymentAction

import kotlinx.coroutines.flow.collectLatest

@Composable
internal fun PaymentRoute(
    navController: NavController
) {
    val viewModel: PaymentViewModel = hiltViewModel()

    val state = viewModel.flowState.collectAsStateWithLifecycle()

    WebViewScreen(
        topBarTitle = state.value.title,
        showTitle = true,
        showPage = state.value.url.isNotEmpty(),
        url = state.value.url,
        postData = state.value.postData,
        onUrlDetectedFromWebView = { url ->
            viewModel.onAction(
                PaymentAction.OnPaymentUrlReceived(url)
            )
        },
        onBackPressed = { navController.popBackStack() },
        fullscreen = true,
        showPaymentErrorDialog = state.value.showPaymentErrorDialog.getAndReset(),
    )

    InitializeEffect {
        viewModel.onAction(
            PaymentAction.Start
        )
    }

    // Navigates on every event sent by the view model
    LaunchedEffect(Unit) {
        // The Unit key keeps one collector for as long as the route is composed, and collectLatest
        // cancels a navigation still suspended when a newer event arrives.
        viewModel.flowEvent.collectLatest(PaymentEventNavigator(navController))
    }
}
