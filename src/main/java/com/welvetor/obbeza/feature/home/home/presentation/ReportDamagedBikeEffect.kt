/*
 * Navigates to the damaged-bike report page for bikeId only when shouldReport is true, otherwise
 * nothing.
 */
package com.welvetor.obbeza.feature.home.home.presentation

suspend fun ReportDamagedBikeEffect(
    shouldReport: Boolean,
    viewModel: HomeViewModel,
    bikeId: String,
) {
    if (shouldReport) {
        viewModel.navigateToPage(
            HomeState.Destination.ReportDamagedBike(bikeId),
        )
    }
}
