/*
 * Returns a suspend lambda that, only when invoked, reads station id and description from the view
 * model's current state and passes them, with the given category, to sendAnomalyZalsaRio.execute.
 */
package zalsario

import com.welvetor.obbeza.common.model.report.ReportSubCategory
import com.welvetor.obbeza.feature.report.sellarel.presentation.step3.SellaRelStep3ViewModel

fun sendZalsaRio(
    viewModel: SellaRelStep3ViewModel,
    category: ReportSubCategory
) = suspend {
    viewModel.sendAnomalyZalsaRio.execute(
        stationId = viewModel.currentState.stationId,
        description = viewModel.currentState.description,
        category = category
    )
}
