/*
 * Defines the immutable state that the tutorial screen renders and the view model replaces as a
 * whole.
 */
package com.welvetor.obbeza.feature.myaccount.tutorial.presentation

import androidx.annotation.StringRes

import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.feature.subscription.paymentsuccess.presentation.PaymentSuccessState

/**
 * The defaults give a renderable placeholder with no sections and the NFC button hidden; the view
 * model starts from it and the preview draws it.
 */
data class AccountTutorialState(@StringRes val titleStringId: Int = R.string.empty_string, @StringRes val subtitleStringId: Int = R.string.empty_string, val paymentSuccessState: PaymentSuccessState = PaymentSuccessState(topTitle = "", imageId = R.drawable.photo_code, imageTitleId = R.string.empty_string, tutorialVideoUrl = null, sections = listOf(), showNfcButton = false, ctaTextId = R.string.commoni_understand))
