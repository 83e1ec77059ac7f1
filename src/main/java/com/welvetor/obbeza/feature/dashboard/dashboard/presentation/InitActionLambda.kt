/*
 * Sends the Init action, which starts the dashboard's first data load.
 */
package com.welvetor.obbeza.feature.dashboard.dashboard.presentation

internal suspend fun DashboardViewModel.initAction() {
    onAction(DashboardAction.Init)
}
