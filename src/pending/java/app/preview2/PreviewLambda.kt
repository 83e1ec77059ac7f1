/*
 * Selects behaviour by a fixed index: four indices compute a value from the second argument (a
 * serializer lookup, a saved navigation state or a scroll offset), and every other index renders a
 * Compose preview. For rendering, invoke receives a Composer and an Int of change flags, gets a
 * composable lambda from previewContent for the same index and calls it through a cast to a
 * two-argument function. previewContent builds sample UI inline from hard-coded data, and some of
 * its cases hand off to private @Composable helpers. The index is the only state and cannot change
 * after construction.
 */
package app.preview2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.welvetor.obbeza.common.model.Address
import com.welvetor.obbeza.common.model.LatLng
import com.welvetor.obbeza.common.model.report.ReportSpecificCase
import com.welvetor.obbeza.common.model.report.ReportSubCategory
import com.welvetor.obbeza.common.model.station.Station
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.SpacerHuge
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.bottomsheet.rememberCustomBottomSheetState
import com.welvetor.obbeza.core.ui.component.dialog.CloseableDialog
import com.welvetor.obbeza.core.ui.component.dialog.CustomDatePicker
import com.welvetor.obbeza.core.ui.component.dialog.CustomDialog
import com.welvetor.obbeza.core.ui.component.dialog.DismissibleDialog
import com.welvetor.obbeza.core.ui.component.dialog.ErrorDialog
import com.welvetor.obbeza.core.ui.component.dialog.TextInputDialog
import com.welvetor.obbeza.core.ui.component.floatingbutton.CircleFloatingButton
import com.welvetor.obbeza.core.ui.theme.speakerOffBackgroundColor
import com.welvetor.obbeza.core.ui.theme.speakerOnBackgroundColor
import com.welvetor.obbeza.feature.home.home.presentation.HomeState
import com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.BottomSheet
import com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.address.AddressBottomSheetHeader
import com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.itinerary.ItineraryCongratulation
import com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.itinerary.ItineraryFound
import com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.itinerary.ItineraryLoading
import com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.itinerary.ItineraryNotCompleted
import com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.itinerary.ItineraryNotFound
import com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.itinerary.ItinerarySetupBottomSheetBody
import com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.itinerary.ItineraryStarted
import com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.itinerary.ItineraryStep
import com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.station.StationBottomSheetHeader
import com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.station.StationItemFooter
import com.welvetor.obbeza.feature.home.home.presentation.component.item.FavoriteStationsAlertItem
import com.welvetor.obbeza.feature.home.model.DisplayedFavoriteStationInDialog
import com.welvetor.obbeza.feature.home.model.ItineraryState
import com.welvetor.obbeza.feature.itinerary.model.DisplayedItinerary
import com.welvetor.obbeza.feature.report.damagedbike.presentation.DamagedBikeSuccessScreen
import com.welvetor.obbeza.feature.report.damagedbike.presentation.step1.DamagedBikeStep1Screen
import com.welvetor.obbeza.feature.report.damagedbike.presentation.step1.DamagedBikeStep1State
import com.welvetor.obbeza.feature.report.damagedbike.presentation.step2.DamagedBikeStep2Screen
import com.welvetor.obbeza.feature.report.damagedbike.presentation.step2.DamagedBikeStep2State
import com.welvetor.obbeza.feature.report.damagedbike.presentation.step3.DamagedBikeStep3Screen
import com.welvetor.obbeza.feature.report.damagedbike.presentation.step3.DamagedBikeStep3State
import com.welvetor.obbeza.feature.trip.presentation.component.BonusItem
import com.welvetor.obbeza.feature.trip.presentation.component.StartEndStationItem
import com.welvetor.obbeza.feature.tutorial.common.component.TipItem
import java.time.LocalDateTime
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializersForParameters

class PreviewLambda(@JvmField val index: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Generic casts such as List<KType> check only the raw type at runtime, so a wrong element
     * type surfaces later, where the element is used.
     */
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    override fun invoke(obj: Any?, obj2: Any?): Any? = when (index) {
        // Index 5 takes a class in obj and its type arguments in obj2, and returns a serializer
        // for that class built from per-argument serializers, or null when none is found.
        5 -> {
            val clazz = obj as KClass<Any>
            val types = obj2 as List<KType>
            // The lookup runs against an empty module, so no contextual registrations can be
            // found; the !! turns a null result into a NullPointerException rather than passing
            // null on.
            val serializers = EmptySerializersModule().serializersForParameters(types, true)!!
            // The lambda supplies the first type argument's classifier when it is called, so types
            // needs at least one element on that path.
            clazz.parametrizedSerializerOrNull(serializers) { types[0].classifier }
        }
        // Index 6 repeats the lookup of index 5 but returns a serializer that also accepts null
        // values.
        6 -> {
            val clazz = obj as KClass<Any>
            val types = obj2 as List<KType>
            val serializers = EmptySerializersModule().serializersForParameters(types, true)!!
            // The ?. keeps a failed lookup as plain null; only a found serializer is wrapped by
            // nullable.
            clazz.parametrizedSerializerOrNull(serializers) { types[0].classifier }?.nullable
        }
        // obj is ignored; the result is the controller's saved state, which may be null.
        7 -> (obj2 as NavHostController).saveState()
        // obj is ignored; the result is the current scroll offset in pixels as an Int.
        26 -> (obj2 as ScrollState).value
        else -> {
            // A composable lambda is called at runtime with the composer and the $changed flags
            (previewContent() as (Composer, Int) -> Unit).invoke(obj as Composer, obj2 as Int)
            // Rendering branches always return Unit, so a caller can tell them apart from the
            // value branches only by index.
            Unit
        }
    }

    /**
     * Indices 5, 6, 7 and 26 have no case here because invoke answers them before reaching this
     * function; any other unlisted index falls to the tip item at the end.
     */
    private fun previewContent(): @Composable () -> Unit = when (index) {
        // Index 0 yields a composable that emits nothing.
        0 -> { {} }
        1 -> {
            {
                // A default HomeState and a fresh sheet state drive the sheet, and both callbacks
                // do nothing; the remember call works because this lambda only runs inside
                // composition started by invoke.
                BottomSheet(HomeState(), rememberCustomBottomSheetState(), {}, {})
            }
        }
        2 -> {
            {
                // Sample id, two report names and a subcategory with no specific cases fill the
                // success screen; the closing callback is a no-op.
                DamagedBikeSuccessScreen(
                    "2223",
                    listOf("Report1", "Report2"),
                    ReportSubCategory("test", "sc_eclairage", false, false, emptyList()),
                    {}
                )
            }
        }
        3 -> {
            {
                // A Row puts the true and false variants side by side, each with its own count, so
                // both looks can be compared at once.
                Row {
                    BonusItem(true, 34)
                    BonusItem(false, 12)
                }
            }
        }
        4 -> {
            {
                StartEndStationItem("Nationale - Vincent Auriol - 13h15", "Etienne Marcel - Montorgueil - 14h34")
            }
        }
        8 -> {
            {
                // Title, body, a no-op dismiss callback and the close label are passed in that
                // order.
                CloseableDialog(
                    "Modifications enregistrée !",
                    "Vos nouvelles informations ont été enregistrée avec succès.",
                    {},
                    "Fermer"
                )
            }
        }
        9 -> {
            {
                CustomDatePicker({}, {}, true)
            }
        }
        10 -> {
            {
                // This call passes both callbacks, both button labels and a trailing null, so the
                // dialog shows its two-button form.
                CustomDialog(
                    "Echec lors de l\u2019association NFC",
                    "Votre offre Vélib\u2019 est bien associé à ce téléphone. Pour déverrouiller un Vélib\u2019, allumez l\u2019écran du vélo et posez votre téléphone au dessus de l\u2019écran.",
                    {},
                    {},
                    "Réessayer",
                    "Fermer",
                    null
                )
            }
        }
        11 -> {
            {
                // The same text with a single callback leaves every later parameter at its
                // default, showing the minimal form of the dialog.
                CustomDialog(
                    "Echec lors de l\u2019association NFC",
                    "Votre offre Vélib\u2019 est bien associé à ce téléphone. Pour déverrouiller un Vélib\u2019, allumez l\u2019écran du vélo et posez votre téléphone au dessus de l\u2019écran.",
                    {}
                )
            }
        }
        12 -> {
            {
                // A null first argument shows the dialog without a title.
                CustomDialog(null, "Mot de passe modifié", {})
            }
        }
        13 -> {
            {
                // An empty content lambda shows the bare dialog frame with a default Modifier.
                DismissibleDialog(Modifier, {}) {}
            }
        }
        14 -> {
            {
                ErrorDialog("OOPS", "Il semble y avoir un problème avec le serveur", "J'ai compris") {}
            }
        }
        15 -> {
            {
                // A null second argument leaves out the description, unlike index 16, which passes
                // one.
                TextInputDialog(
                    "Souhaitez vous renommer votre nouvelle station favorite ?",
                    null,
                    "Maison \uD83C\uDFE0",
                    onDismiss = {},
                    onConfirm = {},
                    confirmText = "Sauvegarder",
                    dismissText = "Non merci"
                )
            }
        }
        16 -> {
            {
                // This variant fills the description, so it can be compared with index 15.
                TextInputDialog(
                    "Changer le nom",
                    "Choisissez le nom de votre choix pour cette nouvelle adresse favorite.",
                    "Jean Colly - Tolbiac",
                    onDismiss = {},
                    onConfirm = {},
                    confirmText = "Valider",
                    dismissText = "Annuler"
                )
            }
        }
        17 -> {
            {
                Column {
                    // The spacer comes before the header so it is not drawn flush against the top
                    // edge.
                    SpacerHuge()
                    // The Address is built from its full form followed by its separate parts and a
                    // coordinate pair; the callback does nothing.
                    AddressBottomSheetHeader(
                        Address(
                            "5 Rue Louis Marin", "35340 Nantes", "5", "Rue Louis Marin", "35340", "Nantes", "France",
                            LatLng(47.216671, -1.55)
                        ),
                        {}
                    )
                }
            }
        }
        18 -> {
            {
                Column {
                    // The first button relies on the default background, while the next two pass
                    // the speaker on and off colors explicitly.
                    CircleFloatingButton(Modifier, R.drawable.bike_green_large, {})
                    CircleFloatingButton(Modifier, R.drawable.sound_on, {}, speakerOnBackgroundColor)
                    CircleFloatingButton(Modifier, R.drawable.sound_off, {}, speakerOffBackgroundColor)
                }
            }
        }
        19 -> {
            {
                Column {
                    // The sample itinerary has an empty step list and a 0 in second position; the
                    // rest are preformatted display strings.
                    ItinerarySetupBottomSheetBody(
                        DisplayedItinerary(
                            emptyList(), 0, "30 mins", "10.4 km",
                            "Type or journey: Recommended route 38 % of recommended routes", "2 hrs 12 mins",
                            "12,6 km", "16:03"
                        )
                    )
                }
            }
        }
        20 -> {
            {
                Column {
                    // Every itinerary state is stacked in one Column so they all render together.
                    ItineraryFound(
                        DisplayedItinerary(
                            emptyList(), 0, "30 mins", "10.4 km",
                            "Type or journey: Recommended route 38 % of recommended routes", "2 hrs 12 mins",
                            "12,6 km", "16:03"
                        ),
                        true,
                        {},
                        {}
                    )
                    // The same sample data is wrapped in ItineraryState.InProgress, which is the
                    // type this composable expects instead of the bare itinerary.
                    ItineraryStarted(
                        ItineraryState.InProgress(
                            DisplayedItinerary(
                                emptyList(), 0, "30 mins", "10.4 km",
                                "Type or journey: Recommended route 38 % of recommended routes", "2 hrs 12 mins",
                                "12,6 km", "16:03"
                            )
                        ),
                        true,
                        {},
                        {}
                    )
                    ItineraryNotFound()
                    ItineraryLoading()
                    ItineraryNotCompleted()
                    ItineraryCongratulation({})
                }
            }
        }
        21 -> {
            {
                Column {
                    // The two steps differ in icon, text, distance and the boolean flag, so both
                    // values of the flag can be seen.
                    ItineraryStep(Modifier, R.drawable.instruction_turn_right, "Tournez à droite sur Rue de Maurepas", true, "18 m")
                    SpacerRegular()
                    ItineraryStep(Modifier, R.drawable.instruction_turn_left, "Tournez à gauche", false, "180 m")
                }
            }
        }
        // Indices 22 to 28 delegate to named composables below; index 26 is absent because invoke
        // returns a scroll offset for it.
        22 -> { { previewDamagedBikeStep1() } }
        23 -> { { previewStationBottomSheetHeader() } }
        24 -> { { previewStationItemFooter() } }
        25 -> { { previewDamagedBikeStep2() } }
        27 -> { { previewDamagedBikeStep3() } }
        28 -> { { previewFavoriteStationsAlertItem() } }
        else -> {
            {
                // Fallback for any index not matched above.
                TipItem("J'optimise mon trajet avec l'application !", R.drawable.tip_optimization_thumbnail, {})
            }
        }
    }

    @Composable
    private fun previewDamagedBikeStep1() {
        // A default step-one state with no-op callbacks and the sample bike id.
        DamagedBikeStep1Screen(DamagedBikeStep1State(), {}, {}, {}, "2223")
    }

    @Composable
    private fun previewStationBottomSheetHeader() {
        Column {
            SpacerHuge()
            // The station is built positionally: id, name, a null field, Open state, coordinates,
            // a run of integer counts, a fixed timestamp and six boolean flags.
            StationBottomSheetHeader(
                Station(
                    "15252", "Nationale - Vincent Auriol", null, Station.State.Open, LatLng(48.857656, 2.339637),
                    50, 10, 12, 7, 3, 5, 3, 2, 10, LocalDateTime.of(2024, 9, 23, 0, 0, 0),
                    false, true, true, false, false, true
                ),
                {},
                {},
                true,
                true
            )
        }
    }

    @Composable
    private fun previewStationItemFooter() {
        // Three true flags, a default Modifier and a label string.
        StationItemFooter(true, true, true, Modifier, "Paris Basketball")
    }

    @Composable
    private fun previewDamagedBikeStep2() {
        // The subcategory carries three specific cases, so the step-two list has entries to show.
        DamagedBikeStep2Screen(
            DamagedBikeStep2State(),
            {},
            ReportSubCategory(
                "Test3", "Test1", false, false,
                listOf(
                    ReportSpecificCase("Test1", "Test1"),
                    ReportSpecificCase("Test38484", "Test1"),
                    ReportSpecificCase("Test117298292", "Test1")
                )
            ),
            {},
            {},
            {},
            "2223"
        )
    }

    @Composable
    private fun previewDamagedBikeStep3() {
        // Step three gets an empty subcategory, one chosen specific case and a sample text, with
        // no-op callbacks.
        DamagedBikeStep3Screen(
            DamagedBikeStep3State(),
            {},
            ReportSubCategory("Test3", "Test1", false, false, emptyList()),
            ReportSpecificCase("Test1", "Test1"),
            "test",
            {},
            {},
            "2223"
        )
    }

    @Composable
    private fun previewFavoriteStationsAlertItem() {
        // The icon comes from drawables and the state label from stringResource, which only works
        // while composing; that holds because this runs through previewContent.
        FavoriteStationsAlertItem(
            DisplayedFavoriteStationInDialog(
                R.drawable.station_closed,
                "Nationale - Vincent Auriol",
                stringResource(R.string.station_state_open)
            )
        )
    }
}
