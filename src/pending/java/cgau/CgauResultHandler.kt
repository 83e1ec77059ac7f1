package cgau

import com.welvetor.obbeza.feature.cgau.presentation.CgauViewModel
import com.welvetor.obbeza.feature.cgau.service.CgauService

/**
 * Applies a CGAU fetch result to the state; on error logs it and stops loading.
 */
suspend fun CgauResultHandler(
    cgauResult: CgauService.Result,
    viewModel: CgauViewModel,
) {
    when (cgauResult) {
        is CgauService.Result.Success -> viewModel.updateState { CgauResultUpdate(viewModel, cgauResult) }
        // On error, content is cleared and loading ends; loaded general conditions and usage
        // agreement stay as they were.
        CgauService.Result.Error -> {
            viewModel.logger.e("Error while getting cgau")
            viewModel.updateState { it.copy(content = null, isLoading = false) }
        }
    }
}
