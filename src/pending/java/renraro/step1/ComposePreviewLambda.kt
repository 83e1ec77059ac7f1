/*
 * ComposePreviewLambda maps an integer id to one fixed behaviour behind a single two-argument
 * function, so one class can stand in for many lambdas. Most ids draw a preview through render,
 * using sample state and callbacks that do nothing, which makes each preview static. A few ids do
 * other work instead: id 3 reads a bottom sheet's current value, id 26 saves the registries of a
 * SaveableStatesHolder, and id 27 returns its second argument. What the two untyped arguments must
 * be depends on the id chosen.
 */
package renraro.step1

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welvetor.obbeza.common.model.Address
import com.welvetor.obbeza.common.model.LatLng
import com.welvetor.obbeza.common.model.report.ReportSpecificCase
import com.welvetor.obbeza.common.model.report.ReportSubCategory
import com.welvetor.obbeza.common.model.station.Bike
import com.welvetor.obbeza.core.common.util.SingleEvent
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.SpacerSmall
import com.welvetor.obbeza.core.ui.component.bottomsheet.CustomBottomSheetState
import com.welvetor.obbeza.core.ui.component.bottomsheet.CustomDragHandle
import com.welvetor.obbeza.core.ui.component.button.ButtonWithProgress
import com.welvetor.obbeza.core.ui.component.button.Cta
import com.welvetor.obbeza.core.ui.component.button.OutlinedCta
import com.welvetor.obbeza.core.ui.component.card.Card
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.theme.buttonWhiteBackgroundColor
import com.welvetor.obbeza.core.ui.theme.defaultTextStyle
import com.welvetor.obbeza.core.ui.theme.textForWhiteButtonColor
import com.welvetor.obbeza.core.ui.theme.typography
import com.welvetor.obbeza.feature.home.home.presentation.HomeScreen
import com.welvetor.obbeza.feature.home.home.presentation.HomeState
import com.welvetor.obbeza.feature.home.home.presentation.component.HomeDrawer
import com.welvetor.obbeza.feature.home.home.presentation.component.MapOptionsDialog
import com.welvetor.obbeza.feature.home.home.presentation.component.NavigationBanner
import com.welvetor.obbeza.feature.home.model.NavigationBannerData
import com.welvetor.obbeza.feature.report.renraro.presentation.step1.RenraRoStep1Screen
import com.welvetor.obbeza.feature.report.renraro.presentation.step1.RenraRoStep1State
import com.welvetor.obbeza.feature.report.renraro.presentation.step2.RenraRoStep2Screen
import com.welvetor.obbeza.feature.report.renraro.presentation.step2.RenraRoStep2State
import com.welvetor.obbeza.feature.report.renraro.presentation.success.RenraRoSuccessScreen
import com.welvetor.obbeza.feature.report.common.component.ReportChip
import com.welvetor.obbeza.feature.report.common.component.ReportItem
import com.welvetor.obbeza.feature.report.common.component.SpecificCaseSelection
import com.welvetor.obbeza.feature.report.common.component.SubCategorySelection
import com.welvetor.obbeza.feature.subscription.upgradesuccess.presentation.UpgradeSuccessScreen
import com.welvetor.obbeza.feature.trip.presentation.bikerate.BikeRate
import com.welvetor.obbeza.feature.trip.presentation.bikerate.BikeRateState
import com.welvetor.obbeza.feature.trip.presentation.bikerate.component.RatingBar
import saveable.SaveableStatesHolder

/**
 * The id is fixed when the object is built and is the only state it keeps, so every call on one
 * instance takes the same branch of invoke.
 */
class ComposePreviewLambda(val id: Int) : Function2<Any?, Any?, Any?> {
  /**
   * Rendering branches need first to be a Composer and second an Int of change flags, otherwise
   * the casts in render throw. Ids outside 0 to 28 fall to the else branch and render empty
   * content.
   */
  override fun invoke(first: Any?, second: Any?): Any? {
    return when (id) {
      // Shows a single drawable resource with no other parameters.
      0 -> render(first, second) {
        Image(
          imageResId = R.drawable.poi_blue,
        )
      }
      // Builds the step-one screen with a complete sample address, including coordinates, so the
      // screen has a location to show. Every callback is empty, so taps in the preview have no
      // effect.
      1 -> render(first, second) {
        RenraRoStep1Screen(
          state = RenraRoStep1State(
            address = Address(
              "5 Rue de l'Exemple",
              "35340 Nantes",
              number = "5",
              street = "Rue de l'Exemple",
              postalCode = "35340",
              city = "Nantes",
              country = "France",
              latLng = LatLng(
                latitude = 47.216671,
                longitude = -1.550000,
              ),
            ),
          ),
          callback = { _ ->
          },
          {
          },
          onZoomButtonClicked = {
          },
        )
      }
      // The drag handle is forced visible and given empty trailing content, so only the handle
      // itself is drawn.
      2 -> render(first, second) {
        CustomDragHandle(
          isVisible = true,
        ) {
        }
      }
      // Here the second argument must be a CustomBottomSheetState, or the cast throws
      // ClassCastException. The first argument is ignored, and the result is the state's current
      // value rather than Unit.
      3 -> (second as CustomBottomSheetState).currentValue
      4 -> render(first, second) {
        // Step two receives only a bike id and an address string, and both of its callbacks ignore
        // their input.
        RenraRoStep2Screen(
          state = RenraRoStep2State(
            bikeId = "22982",
            address = "Pont sur la Seine 93450 L'Ile-Saint-Denis",
          ),
          callback = { _ ->
          },
        ) {
        }
      }
      5 -> render(first, second) {
        UpgradeSuccessScreen {
        }
      }
      // Two otherwise identical buttons differ only in shouldShowProgress, so the loading and idle
      // looks can be compared.
      6 -> render(first, second) {
        Column(
          modifier = Modifier,
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
        ) {
          ButtonWithProgress(
            text = "Hello",
            shouldShowProgress = true,
            onClick = {
            },
          )
          SpacerRegular()
          ButtonWithProgress(
            text = "Hello",
            shouldShowProgress = false,
            onClick = {
            },
          )
          SpacerRegular()
        }
      }
      // Each Cta changes one thing from the one before. These are: loading on and off, full width,
      // a 40 dp height, a long label to test wrapping within that height, and white colours with
      // an icon.
      7 -> render(first, second) {
        Column(
          modifier = Modifier,
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
        ) {
          Cta(
            text = "Hello",
            shouldBeLoading = true,
            onClick = {
            },
          )
          SpacerRegular()
          Cta(
            text = "Goodbye",
            shouldBeLoading = false,
            onClick = {
            },
          )
          SpacerRegular()
          Cta(
            text = "Full width",
            shouldBeLoading = true,
            fillMaxWidth = true,
            onClick = {
            },
          )
          SpacerRegular()
          Cta(
            text = "Smaller",
            shouldBeLoading = true,
            fillMaxWidth = true,
            height = 40.dp,
            onClick = {
            },
          )
          SpacerRegular()
          Cta(
            text = "Large text, large text, large text, large text, large text, large text, END",
            shouldBeLoading = true,
            fillMaxWidth = true,
            height = 40.dp,
            onClick = {
            },
          )
          SpacerRegular()
          Cta(
            text = "White",
            fillMaxWidth = true,
            containerColor = buttonWhiteBackgroundColor,
            contentColor = textForWhiteButtonColor,
            iconRes = R.drawable.nfc,
            onClick = {
            },
          )
          SpacerRegular()
        }
      }
      // The first outlined button has a drawable and fills the width. The second has neither, so
      // it sizes to its label.
      8 -> render(first, second) {
        Column(
          modifier = Modifier,
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
        ) {
          OutlinedCta(
            text = "Hello",
            drawableResId = R.drawable.step,
            fillMaxWidth = true,
            onClick = {
            },
          )
          SpacerRegular()
          OutlinedCta(
            text = "Hello",
            fillMaxWidth = false,
            onClick = {
            },
          )
          SpacerRegular()
        }
      }
      // The success screen receives a bike id, a user message and an address, and its trailing
      // callback is empty.
      9 -> render(first, second) {
        RenraRoSuccessScreen(
          bikeId = "2223",
          message = "Message de l’utilisateur s’il y en a un.",
          address = "Pont sur la Seine 93450 L'Ile-Saint-Denis",
        ) {
        }
      }
      // Both cards have weight 0.5f, so they split the width left after the unweighted spacer
      // equally. For example, a 300 dp row with a 20 dp spacer gives each card 140 dp.
      10 -> render(first, second) {
        Row(
          modifier = Modifier,
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top,
        ) {
          // The alignment is passed by position as the second argument. The other card omits it
          // and keeps the default.
          Card(
            modifier = Modifier.weight(0.5f),
            Alignment.CenterHorizontally,
          ) {
          }
          SpacerRegular()
          Card(
            modifier = Modifier.weight(0.5f),
          ) {
          }
        }
      }
      // HomeState is built for a connected user with a first name, so the connected variant of the
      // home screen is previewed.
      11 -> render(first, second) {
        HomeScreen(
          state = HomeState(
            isUserConnected = true,
            firstName = "Michelle",
          ),
          callback = { _ ->
          },
        ) {
        }
      }
      // The loading and error flags are both false, so the preview shows the normal state with a
      // rate of TWO.
      12 -> render(first, second) {
        BikeRate(
          state = BikeRateState(
            isLoading = false,
            isError = false,
            rate = Bike.Rate.TWO,
          ),
        ) { _ ->
        }
      }
      // Cases 13 and 14 differ only in text length, which tests how a single Text wraps.
      13 -> render(first, second) {
        SpacerRegular()
        Text(text = "This is a test")
      }
      14 -> render(first, second) {
        SpacerRegular()
        Text(text = "This is a test, but this is a long text, this is a long text, this is a long text, this is a long text, this is a long text, this is a long text, this is a long text, this is a long text, this is a long text, this is a long text, this is a long text, this is a long text, this is a long text, this is a long text, this is a long text, this is a long text")
      }
      // Draws only the small spacer, to check its size on its own.
      15 -> render(first, second) {
        SpacerSmall()
      }
      // Renders empty content. It still goes through render, so the composer arguments are still
      // cast and used.
      16 -> render(first, second) {
      }
      // A long first name checks how the drawer header handles overflow. The wallet, bonus and
      // progress values are passed as preformatted strings.
      17 -> render(first, second) {
        HomeDrawer(
          firstName = "Jean Exemple long long long long",
          walletAmount = "812,93",
          bonus = "276",
          progressBarValue = "202.0",
          {
          },
        ) { _ ->
        }
      }
      // The title and description come from string resources, so the preview shows the localized
      // text in its two text styles.
      18 -> render(first, second) {
        SpacerSmall()
        Column(
          modifier = Modifier,
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
        ) {
          Text(
            text = stringResource(id = R.string.predictive_title_toggle),
            style = defaultTextStyle,
          )
          Text(
            text = stringResource(id = R.string.predictive_description_toggle),
            style = typography.bodySmall,
          )
        }
      }
      // The dialog receives a state with predictive mode on and a banner update event wrapped in
      // SingleEvent.
      19 -> render(first, second) {
        MapOptionsDialog(
          state = HomeState(
            homeBannerUpdateEvent = SingleEvent(true),
            isPredictiveModeEnabled = true,
          ),
        ) { _ ->
        }
      }
      // The banner data holds a turn icon, an instruction and a distance that is already formatted
      // as text.
      20 -> render(first, second) {
        NavigationBanner(
          data = NavigationBannerData(
            drawableResId = R.drawable.instruction_turn_left_white,
            instruction = "Tournez à gauche",
            distanceToStep = "12 m",
          ),
        )
      }
      // The two chips sit side by side and differ only in the selected flag.
      21 -> render(first, second) {
        Row {
          ReportChip("Unselected", false)
          ReportChip("Selected", true)
        }
      }
      22 -> render(first, second) {
        ReportItem(
          title = "Vélo endommagé",
          description = "Un dysfonctionnement sur le vélo lors de votre trajet ?",
          iconResId = R.drawable.tools_rounded_blue,
        ) {
        }
      }
      // Six cases are passed, so the list must lay out several entries. The selection callback
      // ignores its argument.
      23 -> render(first, second) {
        SpecificCaseSelection(
          "Quel est le problème principal rencontré ?",
          listOf(
            ReportSpecificCase("Test1", "Test1"),
            ReportSpecificCase("Test38484", "Test1"),
            ReportSpecificCase("Test117298292", "Test1"),
            ReportSpecificCase("Test3", "Test1"),
            ReportSpecificCase("Test3948", "Test1"),
            ReportSpecificCase("Test39229", "Test1"),
          ),
          { _ ->
          },
        )
      }
      // The six subcategories have distinct ids but the same label, and their specificCases lists
      // are empty.
      24 -> render(first, second) {
        SubCategorySelection(
          "Quel élément du vélo est le plus endommagé ?",
          listOf(
            ReportSubCategory(id = "Test1", label = "Test1", specificCases = emptyList()),
            ReportSubCategory(id = "Test38484", label = "Test1", specificCases = emptyList()),
            ReportSubCategory(id = "Test117298292", label = "Test1", specificCases = emptyList()),
            ReportSubCategory(id = "Test3", label = "Test1", specificCases = emptyList()),
            ReportSubCategory(id = "Test3948", label = "Test1", specificCases = emptyList()),
            ReportSubCategory(id = "Test39229", label = "Test1", specificCases = emptyList()),
          ),
          { _ ->
          },
        )
      }
      // UNRATED and TWO are stacked so the empty bar and a partly filled bar can be compared.
      25 -> render(first, second) {
        Column {
          RatingBar(
            rate = Bike.Rate.UNRATED,
          ) { _ ->
          }
          RatingBar(
            rate = Bike.Rate.TWO,
          ) { _ ->
          }
        }
      }
      // The second argument must be a SaveableStatesHolder, and the first is ignored. Each
      // registry is asked to save, and its result updates the map from holder.savedStates under
      // the registry's key. Keys with no registry keep whatever entry they already had. The result
      // is null when the map ends up empty. For example, if one registry saves a value and another
      // saves nothing, the map holds one entry and is returned.
      26 -> {
        val holder = second as SaveableStatesHolder
        val savedStates = holder.savedStates
        // Empty registries are dropped so that no stale entries are kept
        holder.registries.forEach { key, registry ->
          val saved = registry.performSave()
          if (saved.isEmpty()) {
            savedStates.remove(key)
          } else {
            savedStates.put(key, saved)
          }
        }
        if (savedStates.isEmpty()) null else savedStates
      }
      // Returns the second argument unchanged and ignores the first.
      27 -> second
      // Like case 16, this only invokes empty content.
      28 -> render(first, second) {
      }
      else -> render(first, second) {
      }
    }
  }

  // A composable lambda compiles to a function taking the composer and the change flags
  @Suppress("UNCHECKED_CAST")
  private fun render(composer: Any?, changed: Any?, content: @Composable () -> Unit): Any {
    (content as (Composer, Int) -> Unit).invoke(composer as Composer, changed as Int)
    // Unit is returned so that rendering branches always give invoke a non-null result, unlike
    // case 26, which can yield null.
    return Unit
  }
}
