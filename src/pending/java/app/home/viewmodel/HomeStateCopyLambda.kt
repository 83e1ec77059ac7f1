/*
 * Acts as a HomeState reducer that returns a copy of the given state with an in-progress itinerary
 * built by the view model, and never mutates its input. The two public constructors differ only in
 * argument order, which selects the branch: (itinerary, viewModel) gives branch 0, and (viewModel,
 * itinerary) gives branch 1. Branch 0 only records the itinerary. Branch 1 also switches the top
 * sheet to the navigation banner and marks navigation as started.
 */
package app.home.viewmodel

import com.welvetor.obbeza.common.model.itinerary.Instruction
import com.welvetor.obbeza.common.model.itinerary.Itinerary
import com.welvetor.obbeza.core.common.util.SingleEvent
import com.welvetor.obbeza.feature.home.home.presentation.HomeState
import com.welvetor.obbeza.feature.home.home.presentation.HomeViewModel
import com.welvetor.obbeza.feature.home.model.ItineraryState
import com.welvetor.obbeza.feature.home.model.TopSheetType

/**
 * [HomeState] updates while building an itinerary in [HomeViewModel].
 */
internal class HomeStateCopyLambda private constructor(
    private val branch: Int,
    private val viewModel: HomeViewModel,
    private val itinerary: Itinerary,
) : (HomeState) -> HomeState {
    constructor(viewModel: HomeViewModel, itinerary: Itinerary) : this(1, viewModel, itinerary)

    constructor(itinerary: Itinerary, viewModel: HomeViewModel) : this(0, viewModel, itinerary)

    override operator fun invoke(p1: HomeState): HomeState =
        when (branch) {
            0 -> {
                // The builder is called here with a fresh Instruction.Id and three nulls, while
                // branch 1 uses its single-argument form.
                val instructions =
                    viewModel.displayedItineraryBuilder(
                        itinerary,
                        Instruction.Id(),
                        null,
                        null,
                        null,
                    )
                // Only itineraryState and itineraryDetails change. The previous isNavigating,
                // topSheetType and banner values are carried over unchanged.
                p1.copy(
                    itineraryState = ItineraryState.InProgress(instructions),
                    itineraryDetails = itinerary,
                )
            }
            else ->
                p1.copy(
                    itineraryState = ItineraryState.InProgress(
                        viewModel.displayedItineraryBuilder(itinerary),
                    ),
                    topSheetType = TopSheetType.NavigationBanner,
                    showNavigationBanner = SingleEvent(true),
                    isNavigating = true,
                    itineraryDetails = itinerary,
                )
        }
}
