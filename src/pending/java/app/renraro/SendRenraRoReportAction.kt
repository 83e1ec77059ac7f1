package app.renraro

import com.welvetor.obbeza.feature.report.renraro.presentation.step2.RenraRoStep2ViewModel

/**
 * Sends an abandoned bike report built from the ViewModel's current state.
 */
class SendRenraRoReportAction(
    private val viewModel: RenraRoStep2ViewModel
) {
    /**
     * Sends the report using the ViewModel's current state.
     * A non-empty message is appended to the coordinates after a "/".
     */
    suspend operator fun invoke(): Any? {
        val state = viewModel.currentState
        // A message "near gate" gives "<coordinates>/near gate"; an empty message sends the
        // coordinates alone, with no trailing slash.
        return viewModel.sendRenraRoReport(
            state.bikeId,
            state.address,
            "${state.coordinates}${if (state.message.isNotEmpty()) "/${state.message}" else ""}",
            state.photoUri
        )
    }
}
