/*
 * State for AppEntry: a one-shot force-update flag, false by default.
 */
package com.welvetor.obbeza.presentation

import com.welvetor.obbeza.core.common.util.SingleEvent

data class MainViewState(
  val showForceUpdate: SingleEvent = SingleEvent(false)
)
