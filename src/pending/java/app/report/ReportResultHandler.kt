package app.report

import app.animation.FunctionDispatcher
import com.welvetor.obbeza.feature.crc.service.CrcService
import com.welvetor.obbeza.feature.report.damagedbike.presentation.step1.DamagedBikeStep1ViewModel

class ReportResultHandler(
    val viewModel: DamagedBikeStep1ViewModel,
) {

    // Stores the loaded categories on success or logs the error, then updates the state once more
    suspend operator fun invoke(reportResult: CrcService.ReportResult) {

        // An error leaves the categories unchanged and is only logged.
        when (reportResult) {
            is CrcService.ReportResult.Success -> viewModel.updateState(CategoriesStateCopier(reportResult, 0))
            is CrcService.ReportResult.Error -> viewModel.logger.e("Error while loading the categories!")
        }
        // Runs after both branches, so this second state update happens even when loading failed.
        viewModel.updateState(FunctionDispatcher(8))
    }
}
