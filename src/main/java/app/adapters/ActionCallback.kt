/*
 * Packs one deferred UI side effect into a no-argument function object: kind picks the branch,
 * target is cast to the type that branch expects, and flag either gates the action or, for kind 1,
 * is the value written. Kind 0 returns a Boolean and every other kind returns Unit.
 */
@file:OptIn(ExperimentalMaterialApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.adapters

import androidx.compose.material.ExperimentalMaterialApi
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.ui.focus.FocusRequester

import kotlinx.coroutines.flow.MutableSharedFlow

/** Deferred UI action; [kind] selects what is done with [target] and [flag]. */
class ActionCallback(
  @JvmField val flag: Boolean,
  @JvmField val target: Any?,
  @JvmField val kind: Int,
) : () -> Any {

  /**
   * Fixes kind to 1, so invoking it copies enabled into the callback's isEnabled.
   */
  constructor(backCallback: OnBackPressedCallback, enabled: Boolean) : this(enabled, backCallback, 1)

  override operator fun invoke(): Any = when (kind) {
    0 -> {
      val state = target as PullRefreshState
      // True when flag is set or the pull position exceeds 0.5; e.g. position 0.7 with flag false
      // gives true, 0.3 gives false.
      flag || state.position > 0.5f
    }
    1 -> {
      (target as OnBackPressedCallback).isEnabled = flag
      Unit
    }
    2 -> {
      val flow = target as MutableSharedFlow<Unit>
      if (flag) {
        flow.tryEmit(Unit)
      }
      Unit
    }
    3 -> {
      val adapter = target as LegacyPlatformTextInputServiceAdapter
      if (flag) {
        adapter.startStylusHandwriting()
      }
      Unit
    }
    else -> {
      // Any kind outside 0 to 3, negatives included, lands here, so target must then be a
      // FocusRequester.
      val requester = target as FocusRequester
      if (flag) {
        requester.requestFocus()
      }
      Unit
    }
  }
}
