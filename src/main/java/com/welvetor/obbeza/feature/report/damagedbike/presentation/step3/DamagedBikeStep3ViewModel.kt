package com.welvetor.obbeza.feature.report.damagedbike.presentation.step3

import com.welvetor.obbeza.common.model.report.ReportSpecificCase
import com.welvetor.obbeza.common.model.report.ReportSubCategory
import com.welvetor.obbeza.core.common.logger.Logger
import com.welvetor.obbeza.core.common.util.SingleDataEvent
import com.welvetor.obbeza.core.common.viewmodel.BaseViewModel
import com.welvetor.obbeza.feature.report.damagedbike.usecase.SendDamagedBikeReport
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DamagedBikeStep3ViewModel @Inject constructor(
    private val sendDamagedBikeReport: SendDamagedBikeReport,
    private val logger: Logger
) : BaseViewModel<DamagedBikeStep3State, Unit>(DamagedBikeStep3State()) {

    /**
     * "Yes" to reporting another problem on the same bike: the report is sent, then step 1 opens again.
     */
    fun onYesClicked(
        description: String?,
        bikeId: String,
        subCategory: ReportSubCategory,
        specificCase: ReportSpecificCase,
        savedReport: List<String>?
    ) = sendReport(true, bikeId, subCategory, specificCase, description.orEmpty(), savedReport.orEmpty())

    /**
     * "No": the report is sent, then the success screen lists what was reported.
     */
    fun onNoClicked(
        description: String?,
        bikeId: String,
        subCategory: ReportSubCategory,
        specificCase: ReportSpecificCase,
        savedReport: List<String>?
    ) = sendReport(false, bikeId, subCategory, specificCase, description.orEmpty(), savedReport.orEmpty())

    fun sendReport(
        reportAnotherProblem: Boolean,
        bikeId: String,
        subCategory: ReportSubCategory,
        specificCase: ReportSpecificCase,
        description: String = "",
        previousSavedReport: List<String> = listOf()
    ) {
        updateState {
            copy(inFlight = true)
        }
        // inFlight is cleared only inside onSuccess, after either result, and the next page is set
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
                                copy(goToPage = SingleDataEvent(DamagedBikeStep3State.Destination.STEP1), savedReport = mutableList)
                            }
                        } else {
                            updateState {
                                copy(goToPage = SingleDataEvent(DamagedBikeStep3State.Destination.SUCCESS), savedReport = mutableList)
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
                    copy(inFlight = false)
                }
            }
        )
    }

}
