/*
 * Top-level ViewModel that relays app-wide generic errors to the UI and checks at startup whether
 * an update is mandatory. Values from the injected GenericErrorTrigger are copied into
 * onGenericError, and a mandatory result lands in MainViewState as a one-shot event that AppEntry
 * reads.
 */
package com.welvetor.obbeza.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.welvetor.obbeza.core.common.logger.Logger
import com.welvetor.obbeza.core.common.network.GenericErrorTrigger
import com.welvetor.obbeza.core.common.util.SingleEvent
import com.welvetor.obbeza.core.common.viewmodel.BaseViewModel
import com.welvetor.obbeza.feature.forceupdate.service.ForceUpdateService
import com.welvetor.obbeza.feature.forceupdate.service.model.ForceUpdateException
import com.welvetor.obbeza.feature.forceupdate.service.model.ForceUpdateStatus
import com.welvetor.obbeza.feature.forceupdate.service.provider.ForceUpdateDataProvider

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor(
  private val logger: Logger,
  private val genericErrorTrigger: GenericErrorTrigger,
  private val forceUpdateService: ForceUpdateService,
  private val forceUpdateDataProvider: ForceUpdateDataProvider,
): BaseViewModel<MainViewState, Unit>(MainViewState()) {

  val onGenericError = MutableLiveData<GenericErrorTrigger.ErrorType>()

  private val genericErrorObserver = Observer<GenericErrorTrigger.ErrorType> { onGenericError.value = it }

  init {
    // observeForever has no lifecycle owner, so onCleared undoes this registration; otherwise the
    // trigger would keep holding this observer after clearing.
    genericErrorTrigger.onGenericError.observeForever(genericErrorObserver)
    forceUpdateService.setup(forceUpdateDataProvider)
    // Fetch failures go to onError, while checkVersion errors are caught inside the second block
    // and only logged, leaving the state unchanged.
    runCoroutineIO({
      forceUpdateService.fetchRemoteVersion()
    }, {
      try {
        // Any status other than MANDATORY_UPDATE leaves the state as it was.
        if (forceUpdateService.checkVersion() == ForceUpdateStatus.MANDATORY_UPDATE) {
          updateState { copy(showForceUpdate = SingleEvent(true)) }
        }
      } catch (e: ForceUpdateException) {
        logger.e("MainViewModel: Error while checking remote version: $e")
      } catch (e: Exception) {
        logger.e("MainViewModel: Error while checking remote version: $e")
      }
    }, onError = {
      logger.e("MainViewModel: Error while fetching remote version: $it")
    })
  }

  override fun onCleared() {
    genericErrorTrigger.onGenericError.removeObserver(genericErrorObserver)
    super.onCleared()
  }
}
