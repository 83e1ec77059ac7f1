/*
 * Reads four map preferences from the view model's storage and sets the speech service's mute flag
 * to the opposite of the speaker preference. It then writes all four values into the home state.
 */
package app.home.viewmodel

import com.welvetor.obbeza.feature.home.home.presentation.HomeViewModel

class MapOptionsSync(
 val viewModel: HomeViewModel
) {
 suspend operator fun invoke() {
  val bikePathsActivated = viewModel.mapOptionsStorage.areDisplayBikePathsDisplayed()
  val offlineModeActivated = viewModel.mapOptionsStorage.isOfflineModeActivated()
  val predictiveModeActivated = viewModel.mapOptionsStorage.isPredictiveModeActivated()
  val isSpeakerOn = viewModel.mapOptionsStorage.isSpeakerOn()

  // Initialize speech service mute status to match the stored preference
  viewModel.navigationSpeechService.setMuted(!isSpeakerOn)

  // A single copy applies all four values in one state update.
  viewModel.updateState {
   it.copy(
    areBikeDisplayPathsDisplayed = bikePathsActivated,
    offlineModeActivated = offlineModeActivated,
    predictiveModeActivated = predictiveModeActivated,
    isSpeakerOn = isSpeakerOn,
   )
  }
 }
}
