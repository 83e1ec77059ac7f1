/*
 * Returns a function that copies a report state with selectedSubCategory set to the given
 * category.
 */
package app.report

import com.welvetor.obbeza.common.model.report.ReportSubCategory
import com.welvetor.obbeza.feature.report.damagedbike.presentation.step1.DamagedBikeStep1State
import com.welvetor.obbeza.feature.report.sellarel.presentation.step2.SellaRelStep2State

class ReportStateCopier(
    val category: ReportSubCategory,
    val kind: Int,
) : (Any) -> Any {

    /**
     * Kind 0 casts to DamagedBikeStep1State and any other value to SellaRelStep2State; a
     * mismatched state throws ClassCastException.
     */
    override fun invoke(state: Any): Any = when (kind) {

        0 -> (state as DamagedBikeStep1State).copy(selectedSubCategory = category)
        else -> (state as SellaRelStep2State).copy(selectedSubCategory = category)
    }
}
