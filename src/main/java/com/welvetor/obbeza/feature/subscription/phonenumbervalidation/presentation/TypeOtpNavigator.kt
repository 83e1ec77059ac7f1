/*
 * Turns view model events into navigation. A GoToTypeOtpPage event opens the Screen.TypeOpt
 * destination, carrying over the typed phone number, title, offer, bike count, unlock mean and
 * discount type unchanged.
 */
package com.welvetor.obbeza.feature.subscription.phonenumbervalidation.presentation

import androidx.navigation.NavController
import com.welvetor.obbeza.navigation.Screen

class TypeOtpNavigator(private val navController: NavController) {
    operator fun invoke(event: PhoneNumberValidationViewModel.Event) {
        // This when is exhaustive over the sealed Event, so adding an event type forces a new
        // branch here.
        when (event) {
            is PhoneNumberValidationViewModel.Event.GoToTypeOtpPage -> {
                navController.navigate(
                    Screen.TypeOpt(
                        newPhoneNumber = event.typedPhoneNumber,
                        topBarTitle = event.topBarTitle,
                        unlockMean = event.unlockMean,
                        offerId = event.offerId,
                        bikeCount = event.bikeCount,
                        discountType = event.discountType,
                    )
                )
            }
        }
    }
}
