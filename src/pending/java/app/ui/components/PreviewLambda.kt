/*
 * Routes one numbered kind either to a save step for an anchored-draggable state or to a Compose
 * preview, so one Function2 class can serve many call sites. invoke checks the kind first: 20, 21
 * and 22 return the draggable state's current value, and every other kind wraps Content in a
 * composable lambda and runs it with the caller's Composer and change flags. Content then switches
 * on the same kind to one private preview. Each preview lays out fixed sample data and passes
 * remembered callback objects built from small numbered classes. Because kind is fixed at
 * construction, an instance always takes the same branch.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager

import app.compose.lambdas2.SingletonAccessLambda
import app.faq.FaqAndPasswordLambda
import gesture.GestureCallbackLambda
import lists.ListFactory
import sizing.SizeDrawCallback
import tips.TipLambda

import com.welvetor.obbeza.common.model.LatLng
import com.welvetor.obbeza.common.model.itinerary.Itinerary
import com.welvetor.obbeza.common.model.report.ReportType
import com.welvetor.obbeza.common.model.station.Station
import com.welvetor.obbeza.common.model.tutorial.FaqAnswer
import com.welvetor.obbeza.common.model.tutorial.FaqAnswerType
import com.welvetor.obbeza.common.model.tutorial.FaqQuestion
import com.welvetor.obbeza.common.model.tutorial.FaqTheme
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.component.item.RoundedSelectableItem
import com.welvetor.obbeza.core.ui.component.item.SelectableItem
import com.welvetor.obbeza.core.ui.component.modal.Modal
import com.welvetor.obbeza.core.ui.component.pager.TabIndicator
import com.welvetor.obbeza.core.ui.component.password.NewPassword
import com.welvetor.obbeza.core.ui.component.password.PasswordRules
import com.welvetor.obbeza.feature.home.home.presentation.HomeState
import com.welvetor.obbeza.feature.home.home.presentation.component.topsheet.FilterSelector
import com.welvetor.obbeza.feature.home.home.presentation.component.topsheet.ForecastSelector
import com.welvetor.obbeza.feature.home.home.presentation.component.topsheet.HomeSearchBar
import com.welvetor.obbeza.feature.home.home.presentation.component.topsheet.ItineraryPicker
import com.welvetor.obbeza.feature.home.home.presentation.component.topsheet.ItinerarySetupTopSheet
import com.welvetor.obbeza.feature.home.home.presentation.component.topsheet.ItineraryTypeSelector
import com.welvetor.obbeza.feature.home.home.presentation.component.topsheet.StandardTopSheet
import com.welvetor.obbeza.feature.home.home.presentation.component.topsheet.TopSheet
import com.welvetor.obbeza.feature.home.modifypassword.presentation.ModifyPasswordDialog
import com.welvetor.obbeza.feature.home.modifypassword.presentation.ModifyPasswordState
import com.welvetor.obbeza.feature.map.model.MapFilter
import com.welvetor.obbeza.feature.map.model.StationForecast
import com.welvetor.obbeza.feature.report.introduction.presentation.BikeNumberScreen
import com.welvetor.obbeza.feature.report.introduction.presentation.ReportScreen
import com.welvetor.obbeza.feature.report.introduction.presentation.ScanBikeCodeScreen
import com.welvetor.obbeza.feature.report.introduction.presentation.component.BikeNumberField
import com.welvetor.obbeza.feature.report.sellarel.presentation.step1.SellaRelStep1Screen
import com.welvetor.obbeza.feature.report.sellarel.presentation.step1.SellaRelStep1State
import com.welvetor.obbeza.feature.report.sellarel.presentation.step1.component.DisplayedStationItem
import com.welvetor.obbeza.feature.tutorial.faq.presentation.FaqScreen
import com.welvetor.obbeza.feature.tutorial.faq.presentation.FaqState
import com.welvetor.obbeza.feature.tutorial.faq.presentation.component.FaqQuestionItem
import com.welvetor.obbeza.feature.tutorial.home.presentation.TutorialHomeScreen
import com.welvetor.obbeza.feature.tutorial.home.presentation.TutorialHomeState
import com.welvetor.obbeza.feature.tutorial.home.presentation.TutorialItem
import com.welvetor.obbeza.feature.tutorial.home.presentation.component.TutorialSelector

import java.time.LocalDateTime

/**
 * Preview contents and anchored-drag state savers, selected by [kind].
 */
class PreviewLambda(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * What o and o1 mean depends on kind. For 20–22, o is ignored and o1 must be an
     * AnchoredDraggableState; for every other kind, o must be a Composer and o1 an Int. A mismatch
     * throws ClassCastException at the cast. For example, kind 21 returns the anchor the state
     * currently rests on, and kind 5 returns Unit after composing the itinerary picker.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (kind) {
            // Saver lambdas: store the current anchor of the draggable state
            20 -> return (o1 as AnchoredDraggableState<*>).currentValue
            // The three saver kinds have identical bodies, so any change to what gets stored must
            // be made to all three.
            21 -> return (o1 as AnchoredDraggableState<*>).currentValue
            22 -> return (o1 as AnchoredDraggableState<*>).currentValue
        }
        // Every other case renders a preview with the given composer and change flags
        val content: @Composable () -> Unit = { Content() }
        // The cast relies on a composable function type taking a Composer and a change-flags Int
        // at runtime. Forwarding the caller's o and o1 makes Content compose under the caller's
        // Composer with the caller's flags.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(o as Composer, o1 as Int)
        // Preview kinds produce nothing, so Unit fills the Any? return type.
        return Unit
    }

    @Composable
    private fun Content() {
        // Kinds 20–22 would land in else here, but invoke returns before calling Content for them.
        // Any kind without a branch, such as 29 or -1, renders the tutorial selectors.
        when (kind) {
            0 -> RoundedSelectableItemsPreview()
            1 -> SelectableItemsPreview()
            2 -> FilterSelectorsPreview()
            3 -> ForecastSelectorPreview()
            4 -> HomeSearchBarsPreview()
            5 -> ItineraryPickerPreview()
            6 -> ItinerarySetupTopSheetPreview()
            7 -> ItineraryTypeSelectorPreview()
            8 -> StandardTopSheetsPreview()
            9 -> TopSheetPreview()
            10 -> BikeNumberScreenPreview()
            11 -> ReportScreenPreview()
            12 -> ScanBikeCodeScreenPreview()
            13 -> SearchImagePreview()
            14 -> ChevronImagePreview()
            15 -> FaqScreenPreview()
            16 -> BikeNumberFieldPreview()
            17 -> FaqQuestionItemsPreview()
            18 -> ModalPreview()
            19 -> ModifyPasswordDialogPreview()
            23 -> TabIndicatorPreview()
            24 -> SellaRelStep1ScreenPreview()
            25 -> TutorialHomeScreenPreview()
            26 -> NewPasswordPreview()
            27 -> PasswordRulesPreview()
            28 -> DisplayedStationItemPreview()
            else -> TutorialSelectorsPreview()
        }
    }

    @Composable
    private fun RoundedSelectableItemsPreview() {
        Row {
            // remember keeps one callback object for the life of this composition, so
            // recomposition hands the item the same instance rather than a fresh lambda. Every
            // preview below follows the same pattern.
            RoundedSelectableItem(
                value = "test",
                isSelected = true,
                onSelect = remember { TipLambda(7) },
            )
            RoundedSelectableItem(
                value = "test2",
                isSelected = false,
                onSelect = remember { TipLambda(8) },
            )
        }
    }

    @Composable
    private fun SelectableItemsPreview() {
        Row {
            // Like the rounded variant, one selected and one unselected item sit side by side so
            // both looks can be compared.
            SelectableItem(
                value = "test",
                isSelected = true,
                onSelect = remember { TipLambda(9) },
            )
            SelectableItem(
                value = "test2",
                isSelected = false,
                onSelect = remember { TipLambda(10) },
            )
        }
    }

    @Composable
    private fun FilterSelectorsPreview() {
        Column {
            // Four filters are shown without the layers selector, then, after a spacer, two are
            // shown with it. This puts both selector layouts in one column, and each selector gets
            // its own remembered callback.
            FilterSelector(
                filter = MapFilter.AllBikes,
                displayLayersSelector = false,
                onSelected = remember { SizeDrawCallback(8) },
            )
            FilterSelector(
                filter = MapFilter.MechanicalBike,
                displayLayersSelector = false,
                onSelected = remember { SizeDrawCallback(9) },
            )
            FilterSelector(
                filter = MapFilter.ElectricBike,
                displayLayersSelector = false,
                onSelected = remember { SizeDrawCallback(10) },
            )
            FilterSelector(
                filter = MapFilter.Dock,
                displayLayersSelector = false,
                onSelected = remember { SizeDrawCallback(11) },
            )
            SpacerRegular()
            FilterSelector(
                filter = MapFilter.AllBikes,
                displayLayersSelector = true,
                onSelected = remember { SizeDrawCallback(12) },
            )
            FilterSelector(
                filter = MapFilter.Dock,
                displayLayersSelector = true,
                onSelected = remember { SizeDrawCallback(13) },
            )
        }
    }

    @Composable
    private fun ForecastSelectorPreview() {
        // Realtime is passed as the current forecast, so the selector opens with that option
        // chosen.
        ForecastSelector(
            currentForecast = StationForecast.Realtime,
            onForecastSelected = remember { SizeDrawCallback(14) },
        )
    }

    @Composable
    private fun HomeSearchBarsPreview() {
        Column {
            // Forecast mode is on for the first bar and off for the second, so both states of the
            // search bar appear together.
            HomeSearchBar(
                isForecastModeActivated = true,
                onApply = remember { TipLambda(11) },
                navigateToStationSearch = remember { TipLambda(12) },
            )
            HomeSearchBar(
                isForecastModeActivated = false,
                onApply = remember { TipLambda(13) },
                navigateToStationSearch = remember { TipLambda(14) },
            )
        }
    }

    @Composable
    private fun ItineraryPickerPreview() {
        // The last callback is positional, so it binds to whatever ItineraryPicker declares after
        // clearStationFrom. Reordering that signature would silently rebind it.
        ItineraryPicker(
            stationFrom = "Ma position",
            stationTo = "Pereire - Place de Wagram",
            swapStations = remember { TipLambda(15) },
            clearStationFrom = remember { TipLambda(16) },
            remember { TipLambda(17) },
        )
    }

    @Composable
    private fun ItinerarySetupTopSheetPreview() {
        // The three trailing callbacks are positional and bind by ItinerarySetupTopSheet's
        // parameter order after swapStations. Changing that order swaps their roles without any
        // compile error when the types match.
        ItinerarySetupTopSheet(
            stationFrom = "Ma position",
            stationTo = "Pereire - Place de Wagram",
            itineraryType = Itinerary.Type.RECOMMENDED,
            onItineraryTypeSelected = remember { SizeDrawCallback(15) },
            swapStations = remember { TipLambda(18) },
            remember { TipLambda(19) },
            remember { TipLambda(20) },
            remember { TipLambda(21) },
        )
    }

    @Composable
    private fun ItineraryTypeSelectorPreview() {
        ItineraryTypeSelector(
            currentItineraryType = Itinerary.Type.RECOMMENDED,
            onItineraryTypeSelected = remember { SizeDrawCallback(16) },
        )
    }

    @Composable
    private fun StandardTopSheetsPreview() {
        Column {
            // The three sheets vary the filter, the navigation panel flag and the forecast. Each
            // passes its last two callbacks by position, so their binding depends on
            // StandardTopSheet's parameter order.
            StandardTopSheet(
                isForecastModeActivated = true,
                filter = MapFilter.MechanicalBike,
                isNavigationPanelEnabled = true,
                currentForecast = StationForecast.ForecastHalfHour,
                clearForecast = remember { TipLambda(24) },
                onFilterSelected = remember { SizeDrawCallback(19) },
                remember { SizeDrawCallback(20) },
                remember { TipLambda(26) },
            )
            StandardTopSheet(
                isForecastModeActivated = true,
                filter = MapFilter.Dock,
                isNavigationPanelEnabled = false,
                currentForecast = StationForecast.ForecastHour,
                clearForecast = remember { TipLambda(27) },
                onFilterSelected = remember { SizeDrawCallback(21) },
                remember { SizeDrawCallback(22) },
                remember { TipLambda(22) },
            )
            StandardTopSheet(
                isForecastModeActivated = true,
                filter = MapFilter.Offline,
                isNavigationPanelEnabled = false,
                currentForecast = StationForecast.ForecastHour,
                clearForecast = remember { TipLambda(23) },
                onFilterSelected = remember { SizeDrawCallback(17) },
                remember { SizeDrawCallback(18) },
                remember { TipLambda(25) },
            )
        }
    }

    @Composable
    private fun TopSheetPreview() {
        // Only filter and showLoginButton are set on HomeState; every other field takes its
        // declared default, and the trailing callback binds by position.
        TopSheet(
            state = HomeState(
                filter = MapFilter.AllBikes,
                showLoginButton = true,
            ),
            onForecastModeActivated = remember { SizeDrawCallback(23) },
            remember { TipLambda(28) },
        )
    }

    @Composable
    private fun BikeNumberScreenPreview() {
        // report is wired to a callback while reportType is fixed to DamagedBike, so the screen is
        // composed for that one report type.
        BikeNumberScreen(
            navigateBack = remember { TipLambda(29) },
            navigateToScan = remember { SingletonAccessLambda(0) },
            report = remember { SizeDrawCallback(28) },
            reportType = ReportType.DamagedBike,
        )
    }

    @Composable
    private fun ReportScreenPreview() {
        // All four callbacks are positional and bind in ReportScreen's declared parameter order.
        ReportScreen(
            remember { SingletonAccessLambda(1) },
            remember { SingletonAccessLambda(2) },
            remember { SingletonAccessLambda(3) },
            remember { SingletonAccessLambda(4) },
        )
    }

    @Composable
    private fun ScanBikeCodeScreenPreview() {
        ScanBikeCodeScreen(
            onCodeRecognized = remember { SizeDrawCallback(29) },
            navigateBack = remember { SingletonAccessLambda(5) },
        )
    }

    @Composable
    private fun SearchImagePreview() {
        // Shows one drawable from the UI module's resources with no surrounding layout.
        Image(drawableRes = R.drawable.search)
    }

    @Composable
    private fun ChevronImagePreview() {
        Image(drawableRes = R.drawable.chevron_right)
    }

    @Composable
    private fun FaqScreenPreview() {
        // Both themes carry empty question lists, so only the theme titles have content to render.
        FaqScreen(
            FaqState(
                themes = listOf(
                    FaqTheme("Pourquoi faut-il enregistrer la carte bancaire ?", emptyList()),
                    FaqTheme("Démo prise de vélo", emptyList()),
                ),
            ),
            remember { FaqAndPasswordLambda(0) },
        )
    }

    @Composable
    private fun BikeNumberFieldPreview() {
        BikeNumberField(onChanged = remember { FaqAndPasswordLambda(6) })
    }

    @Composable
    private fun FaqQuestionItemsPreview() {
        Column {
            // Both questions are expanded. The first has one text answer; the second mixes a
            // video-type answer and an image answer, so three answer types render at once.
            FaqQuestionItem(
                item = FaqQuestion(
                    title = "Où retrouver mes codes pour prendre un Cyclo’ ?",
                    answers = ListFactory.listOf(
                        FaqAnswer(
                            type = FaqAnswerType.TEXT,
                            content = "Si vous avez souscrit un forfait courte durée (Pass ou Ticket-V) ou un abonnement annuel sur le site/ l’application Cyclo’ Ville",
                        ),
                    ),
                ),
                expanded = true,
            )
            FaqQuestionItem(
                item = FaqQuestion(
                    title = "Démo prise de vélo",
                    answers = listOf(
                        FaqAnswer(
                            type = FaqAnswerType.YOUTUBE,
                            youTubeId = "https://www.youtube.com/watch?v=-SOHZEdpfLs",
                        ),
                        FaqAnswer(
                            type = FaqAnswerType.IMAGE,
                            answerTitle = "Cyclo' Electrique",
                            image = "https://media.example/download/cyclo-electrique.png?v=1",
                        ),
                    ),
                ),
                expanded = true,
            )
        }
    }

    @Composable
    private fun ModalPreview() {
        // The empty content lambda shows the modal frame alone, with only the dismiss callback
        // wired.
        Modal(onDismiss = remember { SingletonAccessLambda(7) }) {}
    }

    @Composable
    private fun ModifyPasswordDialogPreview() {
        // The state sets both error messages together, so the dialog shows errors under the new
        // password and under its confirmation at the same time.
        ModifyPasswordDialog(
            state = ModifyPasswordState(
                email = "user@mail.example",
                errorMessageInPasswordConfirmation = "Les mots de passe ne correspondent pas.",
                errorMessageInNewPassword = "Veuillez sélectionner un mot de passe différent du précédent.",
            ),
            remember { FaqAndPasswordLambda(14) },
        )
    }

    @Composable
    private fun TabIndicatorPreview() {
        // The black background frames the indicator, which is drawn at a width of 10 and a height
        // of 4.
        Column(Modifier.background(Color.Black)) {
            TabIndicator(
                indicatorWidth = 10,
                indicatorHeight = 4,
            )
        }
    }

    @Composable
    private fun SellaRelStep1ScreenPreview() {
        // A fully filled Station gives the step-one screen a selected station. 7 mechanical plus 3
        // electrical bikes makes 10 bikes against a capacity of 12, and the forecast counts are
        // given for the half hour and the hour.
        val station = Station(
            id = "15252",
            name = "Nationale - Vincent Auriol",
            state = Station.State.Open,
            position = LatLng(48.857656, 2.339637),
            minDistance = 50,
            docks = 10,
            capacity = 12,
            mechanicalBikes = 7,
            electricalBikes = 3,
            mechanicalBikeForecastHalfHour = 5,
            mechanicalBikeForecastHour = 3,
            electricalBikeForecastHalfHour = 2,
            dockForecastHalfHour = 10,
            dataUpdatedAt = LocalDateTime.of(2024, 9, 23, 0, 0, 0),
            isFavorite = false,
            paymentOnSite = true,
            returnOnSite = true,
            onlyReturnForSubscribers = false,
            returnStation = false,
            partiallyVirtualised = false,
        )
        // The selected station goes in through the state, not as a parameter, so the screen reads
        // it from SellaRelStep1State.
        SellaRelStep1Screen(
            state = SellaRelStep1State(selectedStation = station),
            navigateBack = remember { SingletonAccessLambda(19) },
            onStationClick = remember { GestureCallbackLambda(12) },
        )
    }

    @Composable
    private fun TutorialHomeScreenPreview() {
        // TIPS is the selected item in the state; the three trailing callbacks bind by
        // TutorialHomeScreen's parameter order.
        TutorialHomeScreen(
            state = TutorialHomeState(TutorialItem.TIPS),
            selectItem = remember { GestureCallbackLambda(16) },
            remember { GestureCallbackLambda(17) },
            remember { GestureCallbackLambda(18) },
            remember { SingletonAccessLambda(20) },
        )
    }

    @Composable
    private fun NewPasswordPreview() {
        // The focus manager is read here because CompositionLocal values are only available while
        // composing. It is passed in as the final argument.
        val focusManager = LocalFocusManager.current
        // All sixteen arguments are positional: four strings, six booleans, five callbacks and the
        // focus manager. Their meaning rests entirely on NewPassword's declared parameter order,
        // so none can be moved without changing what it binds to.
        NewPassword(
            "test1",
            false,
            false,
            "",
            remember { GestureCallbackLambda(19) },
            remember { SingletonAccessLambda(21) },
            "test",
            true,
            true,
            remember { SingletonAccessLambda(22) },
            remember { GestureCallbackLambda(20) },
            "Les mots de passe ne correspondent pas.",
            remember { SingletonAccessLambda(23) },
            false,
            false,
            focusManager,
        )
    }

    @Composable
    private fun PasswordRulesPreview() {
        Column {
            // seePassword is false for the first list and true for the second, with a spacer
            // between, so both states can be compared.
            PasswordRules(seePassword = false)
            SpacerRegular()
            PasswordRules(seePassword = true)
        }
    }

    @Composable
    private fun DisplayedStationItemPreview() {
        // Only a name and an id are passed, with no callbacks, so the item is shown purely as a
        // display row.
        DisplayedStationItem(
            name = "Gare RER - Général de Gaulle",
            id = "237382",
        )
    }

    @Composable
    private fun TutorialSelectorsPreview() {
        Column {
            // The first selector is selected and the second is not, each with its own remembered
            // click callback.
            TutorialSelector(
                title = "Infos & astuces",
                selected = true,
                onClick = remember { SingletonAccessLambda(24) },
            )
            TutorialSelector(
                title = "FAQ",
                selected = false,
                onClick = remember { SingletonAccessLambda(25) },
            )
        }
    }
}
