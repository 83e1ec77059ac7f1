/*
 * Connects the deletion success screen to navigation, so that the finish button and system back
 * both go through popBackOrGoTo with Screen.Home.
 */
package com.welvetor.obbeza.feature.myaccount.deleteaccountsuccess

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.welvetor.obbeza.navigation.Screen
import com.welvetor.obbeza.navigation.popBackOrGoTo

@Composable
fun DeleteAccountSuccessRoute(
    navController: NavController,
) {
    DeleteAccountSuccessScreen(
        onBackToHomePage = { navController.popBackOrGoTo(Screen.Home) }
    )
}
