package com.welvetor.obbeza.feature.invoice.presentation.payment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.welvetor.obbeza.core.ui.component.webview.WebViewScreen
import com.welvetor.obbeza.core.ui.lifecycle.InitializeEffect
import com.welvetor.obbeza.feature.payment.service.presentation.PaymentAction

@Composable
fun PaymentInvoiceRoute(
    navController: NavController,
) {
    val model = hiltViewModel<PaymentInvoiceViewModel>()
    val state by model.flowState.collectAsStateWithLifecycle()
    // Every navigation request is sent to OnPaymentUrlReceived, and the lambda returns that call's
    // Boolean result.
    WebViewScreen(
        topBarTitle = state.title,
        showTitle = true,
        showPage = state.url.isNotEmpty(),
        showPaymentErrorDialog = state.showPaymentErrorDialog.getAndReset(),
        url = state.url,
        postData = state.postData,
        onUrlDetectedFromWebView = { url -> model.onAction(PaymentAction.OnPaymentUrlReceived(url)) },
        onBackPressed = { navController.popBackStack() },
    )
    // Start reads the saved route arguments and asks for the payment page and the form posted to it.
    InitializeEffect { model.onAction(PaymentAction.Start) }

    // Keyed on Unit, so the events are collected once for this composition. GoBackToInvoiceList
    // pops back to the invoice list.
    LaunchedEffect(Unit) {
        model.flowEvent.collect { event -> GoBackToInvoiceListCollector(event, navController) }
    }
}
