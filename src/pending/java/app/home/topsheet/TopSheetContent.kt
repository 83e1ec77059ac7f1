package app.home.topsheet

import app.actions.ActionLambda
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.welvetor.obbeza.core.ui.theme.marginTopNavigationBanner
import com.welvetor.obbeza.feature.home.home.presentation.HomeState
import com.welvetor.obbeza.feature.home.home.presentation.component.NavigationBanner
import com.welvetor.obbeza.feature.home.home.presentation.component.topsheet.ItinerarySetupTopSheet
import com.welvetor.obbeza.feature.home.home.presentation.component.topsheet.StandardTopSheet
import com.welvetor.obbeza.feature.home.model.ItineraryState
import com.welvetor.obbeza.feature.home.model.TopSheetType

/**
 * Content of the home top sheet, chosen by [TopSheetType].
 *
 * Shows:
 * - ItinerarySetup: start and end point titles with the itinerary transport type
 * - Standard: map filters and forecast selectors
 * - NavigationBanner: the navigation banner while an itinerary is in progress
 *
 * @param type Top sheet to display
 * @param homeState Current home state
 * @param onSheetAction Receives the actions of the sheet
 * @param onDismiss Forwarded to [StandardTopSheet]
 */
@Composable
fun AnimatedContentScope.Content(
    type: TopSheetType,
    homeState: HomeState,
    onSheetAction: (Any?) -> Unit,
    onDismiss: () -> Unit,
) {
    // Each lambda is remembered per onSheetAction, so a sheet gets the same callback instances
    // across recompositions until onSheetAction changes.
    when (type) {
        // ActionLambda 8 and TopSheetCallback 8 are different classes, so sharing the number does
        // not make them the same action.
        TopSheetType.ItinerarySetup -> ItinerarySetupTopSheet(
            startPointTitle = homeState.itineraryStartPoint?.title,
            endPointTitle = homeState.itineraryEndPoint?.title,
            selectedType = homeState.selectedItineraryType,
            onTypeChange = remember(onSheetAction) { ActionLambda(onSheetAction, 8) },
            onSetStart = remember(onSheetAction) { TopSheetCallback(onSheetAction, 8) },
            onClearStart = remember(onSheetAction) { TopSheetCallback(onSheetAction, 9) },
            onSetEnd = remember(onSheetAction) { TopSheetCallback(onSheetAction, 10) },
            onClearEnd = remember(onSheetAction) { TopSheetCallback(onSheetAction, 11) },
        )

        // The arguments are positional, so their order must match the parameter order of
        // StandardTopSheet.
        TopSheetType.Standard -> StandardTopSheet(
            homeState.isConnected,
            homeState.mapFilter,
            homeState.showForecastSelectors,
            homeState.selectedForecast,
            onDismiss,
            remember(onSheetAction) { ActionLambda(onSheetAction, 6) },
            remember(onSheetAction) { ActionLambda(onSheetAction, 7) },
            remember(onSheetAction) { TopSheetCallback(onSheetAction, 7) },
        )

        TopSheetType.NavigationBanner -> {
            // Copied into a local so the null check below smart-casts it for NavigationBanner.
            val itineraryBannerData = homeState.itineraryBannerData
            // If the itinerary is not InProgress, or there is no banner data, this branch draws
            // nothing and the sheet stays empty.
            if (homeState.itineraryState is ItineraryState.InProgress && itineraryBannerData != null) {
                NavigationBanner(
                    modifier = Modifier.padding(top = marginTopNavigationBanner),
                    data = itineraryBannerData,
                )
            }
        }
    }
}
