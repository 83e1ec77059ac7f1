/*
 * Maps one argument to an updated value or a change on a shared boolean reference, with the branch
 * picked by kind; each branch casts its argument to the type it expects.
 */
package app.lambdas.common

import androidx.compose.foundation.gestures.ScrollableContainerNode
import androidx.compose.foundation.text.selection.SelectableInfo
import com.welvetor.obbeza.feature.onboarding.login.presentation.LoginState
import kotlin.jvm.internal.Ref

internal class InputStateUpdate(
  private val kind: Int,
  private val state: Ref.BooleanRef,
) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? = when (kind) {
    0 -> (p1 as LoginState).copy(inFlight = false, isError = state.element)
    1 -> {
      // Once the flag is true it stays true, and the branch returns the opposite of the stored
      // value.
      val enabled = if (state.element) true else (p1 as ScrollableContainerNode).enabled
      state.element = enabled
      !enabled
    }
    2, 3, 4 -> {
      val requestChange = p1 as Boolean
      state.element = requestChange
      Unit
    }
    else -> {
      val text = (p1 as SelectableInfo).inputText
      if (text.isNotEmpty()) {
        state.element = false
      }
      Unit
    }
  }
}
