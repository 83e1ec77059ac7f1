package com.welvetor.obbeza.feature.report.damagedbike.presentation.step3

import com.welvetor.obbeza.common.model.report.ReportSpecificCase
import com.welvetor.obbeza.common.model.report.ReportSubCategory
import com.welvetor.obbeza.core.common.logger.Logger
import com.welvetor.obbeza.core.common.viewmodel.BaseViewModel
import com.welvetor.obbeza.feature.report.damagedbike.usecase.SendDamagedBikeReport
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DamagedBikeStep3ViewModel @Inject constructor(
    private val sendDamagedBikeReport: SendDamagedBikeReport,
    private val logger: Logger
) : BaseViewModel<DamagedBikeStep3State, Unit>(DamagedBikeStep3State()) {

    fun sendReport(
        reportAnotherProblem: Boolean,
        bikeId: String,
        subCategory: ReportSubCategory,
        specificCase: ReportSpecificCase,
        description: String = "",
        previousSavedReport: List<String> = listOf()
    ) {
        updateState {
            copy(isLoading = true)
        }
        // isLoading is cleared only inside onSuccess, after either result, and navigation is set
        // before it is cleared.
        runCoroutineIO(
            block = {
                sendDamagedBikeReport.execute(
                    bikeId = bikeId,
                    description = description,
                    subCategory = subCategory,
                    specificCase = specificCase
                )
            },
            onSuccess = {
                // Using a mutable list here because "previousSavedReport" is immutable.
                // Since we can't modify an immutable list, we're copying it, add the latest problem and passing it to
                // a new screen.
                val mutableList = previousSavedReport.toMutableList()
                mutableList.add(if (subCategory.isOther) description else specificCase.label)
                when (it) {
                    // The list passed on is the previous labels plus this one: ["Brakes"] with
                    // label "Chain" gives ["Brakes", "Chain"]. An "other" sub-category adds the
                    // free-text description instead.
                    SendDamagedBikeReport.Result.Success -> {
                        // reportAnotherProblem picks the destination, and both destinations
                        // receive the same list.
                        if (reportAnotherProblem) {
                            updateState {
                                copy(navigation = DamagedBikeStep3State.INTRODUCTION_NEW_REQUEST_TO_SAME_BIKE to mutableList)
                            }
                        } else {
                            updateState {
                                copy(navigation = DamagedBikeStep3State.SAVED_REPORT_LIST to mutableList)
                            }
                        }
                    }
                    // No navigation is set on error, so the screen stays put and the built list is
                    // dropped.
                    SendDamagedBikeReport.Result.Error -> {
                        logger.e(message = "Error while sending report!")
                    }
                }
                updateState {
                    copy(isLoading = false)
                }
            }
        )
    }

}
