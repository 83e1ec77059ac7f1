package com.welvetor.obbeza.feature.dashboard.dashboard.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.welvetor.obbeza.common.model.LatLng
import com.welvetor.obbeza.common.model.station.LocatedStation
import com.welvetor.obbeza.common.model.trip.Trip
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.dialog.CustomDialog
import com.welvetor.obbeza.core.ui.component.modal.Modal
import com.welvetor.obbeza.core.ui.compound.Scaffold
import com.welvetor.obbeza.core.ui.theme.AppTheme
import com.welvetor.obbeza.feature.badge.presentation.component.BadgeInfoDialog
import com.welvetor.obbeza.feature.badge.presentation.model.toDisplayedBadge

@Composable
internal fun DashboardScreen(
  state: DashboardState,
  action: (DashboardAction) -> Unit,
  onLastTripClicked: (Trip) -> Unit,
) {
  // These flags use remember, so they survive recomposition but not a configuration change or
  // process death. DashboardScreenContent sets them, and each dialog clears its own on dismiss.
  val showBonusTimeInfoDialog = remember { mutableStateOf(false) }
  val showCarbonInfoDialog = remember { mutableStateOf(false) }
  val showEndOfYearModal = remember { mutableStateOf(false) }
  val showBadgeDetails = remember { mutableStateOf(false) }

  // One sheet state is shared by the end-of-year modal content and DashboardScreenContent.
  val bottomSheetState = androidx.compose.material3.rememberModalBottomSheetState()
  // This holds Resources rather than a Context, and toDisplayedBadge uses it to resolve badge
  // text.
  val context = LocalResources.current
  val coroutineScope = rememberCoroutineScope()

  if (showBonusTimeInfoDialog.value) {
    CustomDialog(

      title = stringResource(id = R.string.Dashboard_Bonus_Time_hist),
      description = stringResource(id = R.string.minutes_bonus_alert_description),
      onDismiss = { showBonusTimeInfoDialog.value = false },
    )
  }

  if (showCarbonInfoDialog.value) {
    CustomDialog(

      description = stringResource(id = R.string.carbon_description),
      onDismiss = { showCarbonInfoDialog.value = false },
    )
  }

  // The modal also requires a last trip, because EndOfYearModalContent takes a non-null Trip.
  if (showEndOfYearModal.value && state.lastTrip != null) {
    Modal(
      onDismiss = { showEndOfYearModal.value = false },
    ) {
      EndOfYearModalContent(
        lastTrip = state.lastTrip,
        coroutineScope = coroutineScope,
        modalBottomSheetState = bottomSheetState,
        action = action,
        showEndOfYearModal = showEndOfYearModal,
      )
    }
  }

  // The badge event is read during composition through getAndReset, and its result decides whether
  // BadgeInfoDialog is built.
  val badgeToDisplay = state.dialogDisplayedBadge.getAndReset()
  if (badgeToDisplay != null) {
    val badge = badgeToDisplay.toDisplayedBadge(context)
    if (showBadgeDetails.value) {
      BadgeInfoDialog(badge = badge, onDismiss = { showBadgeDetails.value = false })
    }
  }
  showBadgeDetails.value = true
  Scaffold(
    title = stringResource(id = R.string.dashboard_title),
    onBackPressed = { action(DashboardAction.Unauthorize) },
    isLoading = false,
  ) {
    DashboardScreenContent(
      state = state,
      action = action,
      onLastTripClicked = onLastTripClicked,
      coroutineScope = coroutineScope,
      bottomSheetState = bottomSheetState,
      showEndOfYearModal = showEndOfYearModal,
      showBonusTimeInfoDialog = showBonusTimeInfoDialog,
      showCarbonInfoDialog = showCarbonInfoDialog,
    )
  }
}

/**
 * The preview renders in French on a Pixel 5 frame.
 */
@Preview(device = "id:pixel_5", showBackground = true, locale = "fr")
@Composable
fun Preview() {
  // Sample station shown in the preview
  val station = LocatedStation(
    stationId = "15252",
    name = "Nationale - Vincent Auriol",
    location = LatLng(48.857656, 2.339637),
  )
  AppTheme {
    DashboardPreviews(station = station)
  }
}
