package com.welvetor.obbeza.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.welvetor.obbeza.core.common.logger.Logger
import com.welvetor.obbeza.core.common.network.GenericErrorTrigger
import com.welvetor.obbeza.core.common.viewmodel.BaseViewModel
import com.welvetor.obbeza.feature.forceupdate.service.ForceUpdateService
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

  /**
   * Kept in a field so the same instance can be removed in onCleared.
   */
  private val genericErrorObserver = Observer<GenericErrorTrigger.ErrorType> { onGenericError.value = it }

  init {
    // observeForever has no lifecycle owner, so onCleared must remove this observer or it outlives
    // the view model.
    genericErrorTrigger.onGenericError.observeForever(genericErrorObserver)
    forceUpdateService.setup(forceUpdateDataProvider)
    runCoroutineIO({
      forceUpdateService.getFaqAnswers()
    }, {
      forceUpdateDataProvider.setForceUpdateConfig(null)
    })
  }

  override fun onCleared() {
    genericErrorTrigger.onGenericError.removeObserver(genericErrorObserver)
    super.onCleared()
  }
}
