/*
 * Wraps one call to the view model's sendDamagedBikeReport.execute as a suspend lambda. Reference,
 * comment, sub-category and specific case are captured at construction, and invoking the lambda
 * returns whatever execute returns.
 */
package report.damagedbike

import com.welvetor.obbeza.common.model.report.ReportSpecificCase
import com.welvetor.obbeza.common.model.report.ReportSubCategory
import com.welvetor.obbeza.feature.report.damagedbike.presentation.step3.DamagedBikeStep3ViewModel

class SendDamagedBikeReportCoroutine(
    val viewModel: DamagedBikeStep3ViewModel,
    val reference: String,
    val comment: String,
    val subCategory: ReportSubCategory,
    val specificCase: ReportSpecificCase
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return viewModel.sendDamagedBikeReport.execute(
            reference,
            comment,
            subCategory,
            specificCase
        )
    }
}
