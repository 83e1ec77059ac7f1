package com.welvetor.obbeza.feature.myaccount.myaccount.presentation

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.dialog.CloseableDialog
import com.welvetor.obbeza.core.ui.component.dialog.CustomDialog
import com.welvetor.obbeza.core.ui.compound.Scaffold
import com.welvetor.obbeza.core.ui.theme.AppTheme

@Composable
fun MyAccountScreen(
    state: MyAccountState,
    action: (MyAccountAction) -> Unit,
    showCardChangeSuccess: Boolean = false,
    onBackPressed: () -> Unit,
) {
    // Dialog variables

    val changeCardSuccess = remember { mutableStateOf(showCardChangeSuccess) }
    val upgradeOfferShown = remember { mutableStateOf(false) }
    val noUpgradeOfferShown = remember { mutableStateOf(false) }

    // remember seeds this from showCardChangeSuccess only on first composition. Later changes to
    // the argument are ignored until the screen is recreated.
    if (changeCardSuccess.value) {
        CloseableDialog(
            message = stringResource(id = R.string.change_card_success),
            positiveButtonMessage = stringResource(id = R.string.validate_button),
            onDismiss = { changeCardSuccess.value = false },
        )
    }

    // getAndReset consumes the one-shot flag. The local state then keeps the dialog open across
    // recompositions until the user confirms or dismisses it, and the flag cannot reopen it
    // afterwards.
    if (state.showChangeOfferPopup.getAndReset()) {
        upgradeOfferShown.value = true
    }

    if (upgradeOfferShown.value) {

        CustomDialog(
            title = stringResource(id = R.string.upgrade_offer_title),
            message = stringResource(id = R.string.upgrade_offer_msg),
            positiveButtonMessage = stringResource(id = R.string.validate_button),
            negativeButtonMessage = stringResource(id = R.string.cancel_button),
            onPositiveButtonClick = {
                upgradeOfferShown.value = false
                action(MyAccountAction.UpgradeToOffer)
            },
            onDismiss = {
                upgradeOfferShown.value = false
            }
        )
    }

    // Same one-shot pattern as the upgrade offer. This dialog has no positive action, so closing
    // it never dispatches anything.
    if (state.showNoUpgradeOfferPopUp.getAndReset()) {
        noUpgradeOfferShown.value = true
    }

    if (noUpgradeOfferShown.value) {
        CustomDialog(
            title = stringResource(id = R.string.upgrade_subscription_title),
            message = stringResource(id = R.string.upgrade_subscription_msg),
            negativeButtonMessage = stringResource(id = R.string.cancel_button),
            onDismiss = {
                noUpgradeOfferShown.value = false
            },
        )

    }


    // The loading overlay is always off on this screen. Errors surface only through the feedback
    // banner.
    Scaffold(
        title = stringResource(id = R.string.my_account),
        onBackPressed = onBackPressed,
        isLoading = false,
        feedback = { FeedbackBanner(state.errorBannerData) },
    ) {

        // Each content type has its own visibility flag, so a section can fade out without
        // changing contentType.
        AnimatedContent(
            modifier = Modifier.padding(it),
            targetState = state.contentType,
            label = ""
        ) { contentType ->
            when (contentType) {
                MyOrderContent -> AnimatedVisibility(
                    visible = state.showMyOrderCta.value,
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    MyOrderCard(state = state, action = action)
                }

                LegalInformation -> AnimatedVisibility(
                    visible = state.showLaunchWebViewCta.value,
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    LegalInfoCard(state = state, action = action)
                }

                ChangeOffer -> AnimatedVisibility(
                    visible = state.showChangeOfferOrderCta.value,
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    ChangeOffer(
                        state = state,
                        action = action,
                    )
                }


                // allowChangeExistingCard splits the one payment flag between this section and
                // AlterPayment. At most one of the two is visible at a time.
                AddOrChangePayment -> AnimatedVisibility(
                    visible = state.showAddOrChangePaymentTypeCta.value && !state.allowChangeExistingCard,
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    AddOrChangePayment(state = state, action = action, title = stringResource(id = R.string.add_payment), iconScaleEnabled = false)
                }

                AlterPayment -> AnimatedVisibility(
                    visible = state.showAddOrChangePaymentTypeCta.value && state.allowChangeExistingCard,
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    AddOrChangePayment(
                        state = state,
                        action = action,
                        title = stringResource(id = R.string.change_payment),
                        iconScale = 0.7f
                    )
                }

                DeleteAccount -> AnimatedVisibility(
                    visible = state.showDeleteCta.value,
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    DeleteAccount(state = state, action = action)
                }

                DisplayShowPinCode -> AnimatedVisibility(
                    visible = state.showPinCodeCta.value,
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    DisplayShowPinCode(state = state, action = action)
                }

                // This is the only section hidden by a state rather than a flag. It disappears
                // while pairing is in progress (GoBluetoothPairing) and shows in every other
                // pairing state.
                PairedBluetoothDevice -> AnimatedVisibility(
                    visible = state.bluetoothPairingState.value !is BluetoothPairingState.GoBluetoothPairing,
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    PairedBluetoothDevices(
                        state = state,
                        action = action
                    )
                }
            }
        }
    }
}


/**
 * This preview uses an empty pin code and default loading and error data. All visibility flags
 * keep their defaults from MyAccountState.
 */
@Composable
@Preview(showBackground = true, device = "id:pixel_5", locale = "fr")
fun Preview() {
    AppTheme {
        MyAccountScreen(
            state = MyAccountState(
                loadingState = LoadingState(),
                pinCode = "",
                errorBannerData = ErrorBannerData(),
            ),
            action = {},
        ) { }
    }
}
