/*
 * Maps each NfcViewModel.Event to a navigation target; the tutorial event opens the tutorial
 * screen for unlocking a bike with NFC.
 */
package com.welvetor.obbeza.nfc.presentation

import androidx.navigation.NavController

import com.welvetor.obbeza.common.model.tutorial.TutorialType
import com.welvetor.obbeza.navigation.Screen

suspend fun NavController.TutorialNavigator(event: NfcViewModel.Event) =
  when (event) {
    NfcViewModel.Event.OnTutorialClicked ->
      navigate(Screen.Tutorial(TutorialType.UNLOCK_BIKE_WITH_NFC))
  }
