/*
 * Draws the dashboard inside a Scaffold and owns the dialog and modal flags that its content
 * toggles. DashboardScreen remembers three boolean flags and the selected badge. It passes the
 * flags as MutableState into DashboardScreenContent and EndOfYearModalContent, so clicks there
 * open or close overlays declared here. Intents that need the view model go out through action,
 * while a tap on the last-trip card goes to onLastTripClicked. Each overlay is composed before the
 * Scaffold and appears only while its condition holds.
 */
package com.welvetor.obbeza.feature.dashboard.dashboard.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.welvetor.obbeza.common.model.user.BadgeLevel
import com.welvetor.obbeza.common.model.user.BadgeType
import com.welvetor.obbeza.core.ui.component.CenteredCircularProgress
import com.welvetor.obbeza.core.ui.component.SpacerLarge
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.SpacerShadowTop
import com.welvetor.obbeza.core.ui.component.button.Cta
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.item.AccountStatus
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.item.Badges
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.item.BonusMinutes
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.item.LastTrip
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.item.MyStatistics
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.welvetor.obbeza.common.model.trip.Trip
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.dialog.CustomDialog
import com.welvetor.obbeza.core.ui.component.modal.Modal
import com.welvetor.obbeza.core.ui.compound.Scaffold
import com.welvetor.obbeza.core.ui.theme.AppTheme
import com.welvetor.obbeza.feature.badge.presentation.component.BadgeInfoDialog
import com.welvetor.obbeza.feature.badge.presentation.model.toDisplayedBadge

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DashboardScreen(
  state: DashboardState,
  action: (DashboardAction) -> Unit,
  onLastTripClicked: (Trip) -> Unit,
) {
  // These flags live in remember rather than DashboardState, so they last across recompositions
  // but not after the screen leaves composition.
  val showBonusTimeInfoDialog = remember { mutableStateOf(false) }
  val showCarbonInfoDialog = remember { mutableStateOf(false) }
  val showEndOfYearModal = remember { mutableStateOf(false) }
  // The badge whose details are shown, kept until its dialog is dismissed.
  val badgeDetails = remember { mutableStateOf<Pair<BadgeType, BadgeLevel>?>(null) }

  val bottomSheetState = androidx.compose.material3.rememberModalBottomSheetState()
  // These resources are handed to toDisplayedBadge when the badge dialog is built.
  val context = LocalResources.current
  val coroutineScope = rememberCoroutineScope()

  if (showBonusTimeInfoDialog.value) {
    CustomDialog(
      title = stringResource(id = R.string.Dashboard_Bonus_Time_hist),
      message = stringResource(id = R.string.minutes_bonus_alert_description),
      onDismiss = { showBonusTimeInfoDialog.value = false },
    )
  }

  if (showCarbonInfoDialog.value) {
    CustomDialog(
      message = stringResource(id = R.string.carbon_description),
      onDismiss = { showCarbonInfoDialog.value = false },
    )
  }

  // The modal needs a trip for its report action. If a refresh clears lastTrip while the flag is
  // true, nothing is drawn, but the flag stays set, so the modal comes back once a trip returns.
  if (showEndOfYearModal.value && state.lastTrip != null) {
    Modal(
      onDismiss = { showEndOfYearModal.value = false },
    ) {
      EndOfYearModalContent(
        lastTrip = state.lastTrip,
        action = action,
        showEndOfYearModal = showEndOfYearModal,
      )
    }
  }

  // The badge event is read once, through getAndReset, into the remembered badge.
  state.dialogDisplayedBadge.getAndReset()?.let { badgeDetails.value = it }
  // Dismissing clears the remembered badge. A new event overwrites it, even while a dialog is
  // open.
  badgeDetails.value?.let { badge ->
    BadgeInfoDialog(displayedBadge = badge.toDisplayedBadge(context), onDismissed = { badgeDetails.value = null })
  }
  // The Scaffold's own loading is off; the first load is shown by DashboardScreenContent instead.
  Scaffold(
    title = stringResource(id = R.string.dashboard_title),
    onBackPressed = { action(DashboardAction.Back) },
    isLoading = false,
  ) {
    DashboardScreenContent(
      state = state,
      action = action,
      onLastTripClicked = onLastTripClicked,
      showEndOfYearModal = showEndOfYearModal,
      showBonusTimeInfoDialog = showBonusTimeInfoDialog,
      showCarbonInfoDialog = showCarbonInfoDialog,
    )
  }
}

/**
 * A progress indicator during the first load; then, under pull-to-refresh, the account status,
 * the last trip, the bonus minutes, the badges and the statistics.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DashboardScreenContent(
  state: DashboardState,
  action: (DashboardAction) -> Unit,
  onLastTripClicked: (Trip) -> Unit,
  showEndOfYearModal: MutableState<Boolean>,
  showBonusTimeInfoDialog: MutableState<Boolean>,
  showCarbonInfoDialog: MutableState<Boolean>,
) {
  // On the first load the content returns early, with no pull-to-refresh. Later refreshes use
  // isRefreshing and keep the sections visible.
  if (state.inFlight) {
    CenteredCircularProgress()
    return
  }
  PullToRefreshBox(
    isRefreshing = state.isRefreshing,
    onRefresh = { action(DashboardAction.OnStartRefresh) },
  ) {
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
      SpacerShadowTop()
      // With no status items the section is skipped, but the SpacerLarge after it is still drawn.
      if (state.accountStatusItems.items.isNotEmpty()) {
        AccountStatus(
          modifier = Modifier.padding(horizontal = marginPage),
          statusItems = state.accountStatusItems,
          onItemClicked = { action(DashboardAction.OnAccountStatusItemClicked(it)) },
          onInfoClicked = { action(DashboardAction.OnAccountStatusInfoClicked) },
        )
      }
      SpacerLarge()
      // A null lastTrip draws nothing, including its trailing spacer.
      state.lastTrip?.let { lastTrip ->
        LastTrip(
          modifier = Modifier.padding(horizontal = marginPage),
          trip = lastTrip,
          onCardClicked = { onLastTripClicked(lastTrip) },
          onCtaClicked = { showEndOfYearModal.value = true },
        )
        SpacerLarge()
      }
      // Both minute counts and the preformatted endOfYear text come straight from the state.
      BonusMinutes(
        modifier = Modifier.padding(horizontal = marginPage),
        minutes = state.bonusMinutesCount,
        deprecatedMinutes = state.deprecatedBonusMinutesCount,
        endOfYear = state.endOfYear,
        onInfoClicked = { showBonusTimeInfoDialog.value = true },
      )
      SpacerLarge()
      // A tap sends the badge to the view model. The dialog opens only when it comes back through
      // dialogDisplayedBadge.
      Badges(
        modifier = Modifier.padding(horizontal = marginPage),
        badges = state.badges,
        onInfoClicked = { action(DashboardAction.OnBadgeInfoClicked(it)) },
      )
      SpacerLarge()
      // Every statistic arrives as a display string, so this section does no formatting here.
      MyStatistics(
        modifier = Modifier.padding(horizontal = marginPage),
        trips = state.statisticsTrips,
        totalDistance = state.statisticsTotalDistance,
        averageTripDuration = state.statisticsAverageTripDuration,
        longestTrip = state.statisticsLongestTrip,
        savedCo2 = state.statisticsSavedCo2,
        onSavedCo2Clicked = { showCarbonInfoDialog.value = true },
      )
      SpacerRegular()
    }
  }
}

/**
 * The menu of the last trip: report a problem with its bike.
 */
@Composable
private fun EndOfYearModalContent(
  lastTrip: Trip,
  action: (DashboardAction) -> Unit,
  showEndOfYearModal: MutableState<Boolean>,
) {
  // The flag is cleared before OnGoToReport is sent with the trip's bikeId, so the modal closes
  // whatever the action then does.
  Cta(
    modifier = Modifier.padding(horizontal = marginPage),
    text = stringResource(R.string.menu_report),
    fillMaxWidth = true,
    onClick = {
      showEndOfYearModal.value = false
      action(DashboardAction.OnGoToReport(lastTrip.bikeId))
    },
  )
  SpacerLarge()
}

/**
 * The default state is not in flight, has no status items and has a null lastTrip. It therefore
 * previews only the bonus minutes, badges and statistics, with empty values.
 */
@Preview(device = "id:pixel_5", showBackground = true, locale = "fr")
@Composable
fun Preview() {
  AppTheme {
    DashboardScreen(state = DashboardState(), action = {}, onLastTripClicked = {})
  }
}
