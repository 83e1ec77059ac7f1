package com.welvetor.obbeza.feature.myaccount.changepaymentmeans.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController

import app.payment.CollectPaymentEventsCoroutine
import app.payment.PaymentUrlHandler
import app.payment.StartPaymentCoroutine
import com.welvetor.obbeza.core.ui.component.webview.WebViewScreen
import com.welvetor.obbeza.core.ui.lifecycle.InitializeEffect
import com.welvetor.obbeza.feature.payment.service.presentation.ChangePaymentMeansViewModel

const val CHANGE_PAYMENT_MEANS_FINISHED_KEY = "changePaymentMeansFinished"

@Composable
fun ChangePaymentMeansInAccountRoute(
    navController: NavController,
) {
    // hiltViewModel scopes the model to the back stack entry, so it outlives recompositions.
    val viewModel: ChangePaymentMeansViewModel = hiltViewModel()
    val flowState by viewModel.flowState.collectAsStateWithLifecycle()

    WebViewScreen(
        topBarTitle = flowState.title,
        showTitle = true,
        showPage = flowState.url.isNotEmpty(),
        url = flowState.url,
        postData = flowState.postData,
        onUrlDetectedFromWebView = PaymentUrlHandler(viewModel, 0),
        onBackPressed = { navController.popBackStack() },
        fullscreen = true,
        showPaymentErrorDialog = flowState.showPaymentErrorDialog.getAndReset(),
    )

    // The payment starts inside InitializeEffect rather than the composable body, which reruns on
    // every recomposition.
    InitializeEffect {
        StartPaymentCoroutine(viewModel).start()
    }

    // Keyed on Unit, so events are collected once while this route stays in composition and
    // cancelled when it leaves. Success sets the "changePaymentMeansFinished" flag for My account
    // and pops this screen, while a failure keeps it and shows the error dialog.
    LaunchedEffect(key1 = Unit) {
        CollectPaymentEventsCoroutine(viewModel, navController, 0).collect()
    }
}
