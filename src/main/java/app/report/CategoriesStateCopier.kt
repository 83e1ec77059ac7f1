/*
 * Returns a function that copies a report state, replacing its category list with the categories
 * of a successful report result.
 */
package app.report

import com.welvetor.obbeza.feature.crc.service.CrcService
import com.welvetor.obbeza.feature.report.damagedbike.presentation.step1.DamagedBikeStep1State
import com.welvetor.obbeza.feature.report.sellarel.presentation.step2.SellaRelStep2State

class CategoriesStateCopier(
    val result: CrcService.ReportResult,
    val kind: Int,
) : (Any) -> Any {

    override fun invoke(state: Any): Any = when (kind) {

        // Kind 0 expects DamagedBikeStep1State and any other kind SellaRelStep2State; a mismatched
        // state or a non-Success result throws ClassCastException.
        0 -> (state as DamagedBikeStep1State).copy(
            damagedBikeReportCategory = (result as CrcService.ReportResult.Success).reportCategories
        )
        else -> (state as SellaRelStep2State).copy(
            anomalyZalsaRioCategory = (result as CrcService.ReportResult.Success).reportCategories
        )
    }
}
