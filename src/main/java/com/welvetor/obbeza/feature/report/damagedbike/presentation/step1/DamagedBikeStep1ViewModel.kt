/*
 * Loads the damaged-bike report category when the view model is created and keeps the user's
 * sub-category choice, publishing both through state.
 */
package com.welvetor.obbeza.feature.report.damagedbike.presentation.step1

import com.welvetor.obbeza.common.model.report.ReportSubCategory
import com.welvetor.obbeza.common.model.report.ReportType
import com.welvetor.obbeza.core.common.logger.Logger
import com.welvetor.obbeza.core.common.viewmodel.BaseViewModel
import com.welvetor.obbeza.feature.crc.service.CrcService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DamagedBikeStep1ViewModel @Inject constructor(
    private val crcService: CrcService,
    private val logger: Logger
) : BaseViewModel<DamagedBikeStep1State, Unit>(
    DamagedBikeStep1State()
) {

    init {
        // Loads the damaged bike report category, logging any failure
        runCoroutineIO(
            {
                // Any result other than Success leaves the category null, and inFlight is cleared
                // either way, so loading ends even with nothing to show.
                val category = (crcService.getReportCategories(ReportType.DamagedBike) as? CrcService.ReportResult.Success)?.reportCategories
                updateState {
                    copy(
                        inFlight = false,
                        damagedBikeReportCategory = category
                    )
                }
            },
            onError = { throwable ->
                logger.e(throwable)
                updateState {
                    // After an exception the category stays null, but inFlight still drops to
                    // false.
                    copy(
                        inFlight = false
                    )
                }
            }
        )
    }

    /**
     * The choice is stored as given, with no check against the loaded category; it enables the
     * button and is read when navigating to step 2.
     */
    internal fun onSubCategorySelected(subCategory: ReportSubCategory) {
        updateState {
            copy(
                selectedSubCategory = subCategory
            )
        }
    }
}
