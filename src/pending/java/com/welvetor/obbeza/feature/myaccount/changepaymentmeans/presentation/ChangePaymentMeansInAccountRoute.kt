package com.welvetor.obbeza.feature.myaccount.changepaymentmeans.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController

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
        title = flowState.title,
        inFlight = flowState.inFlight,
        showPaymentErrorDialog = flowState.showPaymentErrorDialog.getAndReset(),
        url = flowState.url,
        postData = flowState.postData,
        onPaymentUrlCalled = { viewModel.pushUrl(it) },
        onBackClick = { navController.popBackStack() },
        overrideBackNavigationOnClick = true,
    )

    // startPayment runs inside InitializeEffect rather than the composable body, which reruns on
    // every recomposition.
    InitializeEffect {
        viewModel.startPayment()
    }

    // Keyed on Unit, so events are collected once while this route stays in composition and
    // cancelled when it leaves. Success pops this screen, while failure keeps it and shows the
    // error dialog.
    LaunchedEffect(key1 = Unit) {
        viewModel.collectPaymentEvents(
            onNavigateToSuccessPage = { navController.popBackStack() },
            onNavigateToFailedPage = {
                viewModel.showErrorDialog()
            },
        )
    }
}
