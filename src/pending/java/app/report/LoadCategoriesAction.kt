/*
 * Fetches the damaged-bike report categories through the view model's CrcService and returns its
 * ReportResult unchanged; the call suspends, so it must run in a coroutine.
 */
package app.report

import com.welvetor.obbeza.common.model.report.ReportType
import com.welvetor.obbeza.feature.crc.service.CrcService
import com.welvetor.obbeza.feature.report.damagedbike.presentation.step1.DamagedBikeStep1ViewModel

class LoadCategoriesAction(
    val viewModel: DamagedBikeStep1ViewModel,
) {

    suspend operator fun invoke(): CrcService.ReportResult {
        return viewModel.crcService.getReportCategories(ReportType.DamagedBike)
    }
}
