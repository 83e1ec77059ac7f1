/*
 * Toggles the drawer: a closed drawer reports OnMenuDrawerOpened before suspending on open, an
 * open one just closes.
 */
package com.welvetor.obbeza.feature.home.home.presentation

import androidx.compose.material3.DrawerState

suspend fun MenuDrawerToggleEffect(drawerState: DrawerState, onAction: (HomeAction) -> Unit) {
    if (drawerState.isClosed) {
        onAction(HomeAction.OnMenuDrawerOpened)
        drawerState.open()
    } else {
        drawerState.close()
    }
}
