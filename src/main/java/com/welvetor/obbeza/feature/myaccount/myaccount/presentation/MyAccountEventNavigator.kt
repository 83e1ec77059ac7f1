/*
 * Turns each account-screen event into one step on the NavController or, for the NFC association
 * event, into an action sent to the NfcViewModel. The navigator holds no state of its own. The
 * caller passes events in one at a time, and each branch of the when handles exactly one event
 * type.
 */
package com.welvetor.obbeza.feature.myaccount.myaccount.presentation

import androidx.navigation.NavController
import com.welvetor.obbeza.navigation.Graph
import com.welvetor.obbeza.navigation.Screen
import com.welvetor.obbeza.navigation.exitGraph
import com.welvetor.obbeza.nfc.presentation.NfcAction
import com.welvetor.obbeza.nfc.presentation.NfcViewModel

class MyAccountEventNavigator(
    private val navController: NavController,
    private val nfcViewModel: NfcViewModel
) {
    suspend operator fun invoke(event: MyAccountViewModel.Event) =
        when (event) {
            MyAccountViewModel.Event.GoToChangePaymentMeanPage ->
                navController.navigate(Screen.ChangePaymentMeansInAccount)
            MyAccountViewModel.Event.GoToInvoicesPage ->
                navController.navigate(Screen.Invoices)

            is MyAccountViewModel.Event.GoToOfferInfo ->
                navController.navigate(Screen.DashboardOfferDetail(event.offerId))

            MyAccountViewModel.Event.GoToSubscribeOffer -> {
                // The account graph is exited before the subscription graph opens. The upgrade
                // branch below skips this step and passes true instead of false.
                navController.exitGraph(Graph.MyAccountGraph)
                navController.navigate(Graph.OfferSubscriptionGraph(false))
            }

            MyAccountViewModel.Event.GoToUpgradePage ->
                navController.navigate(Graph.OfferSubscriptionGraph(true))

            is MyAccountViewModel.Event.GoToModifyPasswordPage -> {
                navController.navigate(Screen.ModifyPassword)
            }
            is MyAccountViewModel.Event.GoToPersonalInformationPage -> {
                navController.navigate(Screen.ModifyUser)
            }
            is MyAccountViewModel.Event.GoToSuppressAccountPage -> {
                navController.navigate(Screen.DeleteAccount)
            }
            is MyAccountViewModel.Event.GoToChangeUnlockMeanTutorialPage -> {
                // The tutorial screen takes the event's isCardTutorial flag as its only argument,
                // so one destination serves both tutorial variants.
                navController.navigate(
                    Screen.MyAccountTutorial(
                        event.isCardTutorial
                    )
                )
            }

            is MyAccountViewModel.Event.AssociateNfc ->
                nfcViewModel.onAction(NfcAction.OnAssociateSmartphone(
                    false,
                    event.isNewSmartphone
                ))
        }
}
