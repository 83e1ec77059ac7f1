/*
 * Implements many unrelated single-argument functions in one class. The constructor's arity value
 * is stored as caseId, and each invoke call casts its argument to the type that case expects and
 * returns that case's result. Cases either return Unit, map a response or DTO to another value, or
 * build an object from list elements. An argument of the wrong type fails at the cast with a
 * ClassCastException.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.LocalContext
import app.functions.CapturingLambda
import app.pager.ItemLayoutInfo
import com.welvetor.obbeza.core.network.error.parseErrorBody
import com.welvetor.obbeza.core.ui.theme.fdb100
import com.welvetor.obbeza.feature.invoice.presentation.regularize.dashPathEffect
import com.welvetor.obbeza.feature.invoice.service.dto.PaidInvoiceInformationDto
import com.welvetor.obbeza.feature.invoice.service.dto.UnpaidInvoiceInformationDto
import com.welvetor.obbeza.feature.invoice.service.dto.toModel
import com.welvetor.obbeza.feature.resetpassword.presentation.ResetPasswordAction
import com.welvetor.obbeza.feature.resetpassword.presentation.ResetPasswordState
import com.welvetor.obbeza.feature.upload.service.api.dto.UploadImageResponse
import com.welvetor.obbeza.feature.user.service.api.dto.ChangePasswordResponseDto
import com.welvetor.obbeza.feature.user.service.api.dto.RegisterUserResponse
import com.welvetor.obbeza.feature.user.service.api.dto.TokenResponse
import com.welvetor.obbeza.feature.user.service.api.dto.UserDto
import com.welvetor.obbeza.feature.user.service.api.dto.UserUpdateResponseDto
import com.welvetor.obbeza.feature.user.service.api.dto.toModel
import retrofit2.Response

// One class serving many single-argument lambdas; caseId selects the body.
public final class SwitchLambda(arity: Int) : (Any?) -> Any? {
  /**
   * Fixed at construction and used only to choose the when branch, so two instances with the same
   * caseId behave identically.
   */
  @JvmField
  public val caseId: Int

  init {
    caseId = arity
  }

  public override operator fun invoke(param1: Any?): Any? {
      return when (this.caseId) {
        0 -> {
          val value: DrawScope = param1 as DrawScope
          // Draws a dashed line along the top edge only, from (0,0) to (size.width,0). For
          // example, a 300px-wide scope gets a line from x=0 to x=300 at y=0.
          value.drawLine(fdb100, start = Offset.Zero, end = Offset(value.size.width, 0.0f), pathEffect = dashPathEffect)
          Unit
        }
        1 -> {
          param1 as CompositionLocalAccessorScope
          // Reads the current Context from the composition locals; with() is needed because
          // currentValue is only reachable inside the accessor scope.
          var context: Context? = with(param1) { LocalContext.currentValue }
          // Unwraps wrapper contexts until an Activity is found and returns it straight out of
          // invoke. A context that is not a ContextWrapper, including null, ends the loop and
          // yields null.
          while (true) {
            if (context !is ContextWrapper)
              break
            if (context is Activity)
              return context
            context = context.getBaseContext()
          }
          null
        }
        2 -> {
          (param1 as () -> Any?).invoke()
          Unit
        }
        3 -> {
          param1 as UnpaidInvoiceInformationDto
          param1.toModel()
        }
        4 -> {
          param1 as PaidInvoiceInformationDto
          param1.toModel()
        }
        5 -> {
          param1 as Placeable.PlacementScope
          Unit
        }
        6 -> {
          // Expects a list whose first two elements are IntArrays; they are passed in that order
          // as the state's first two constructor arguments.
          val value2: List<Any> = param1 as List<Any>
          LazyStaggeredGridState(value2.get(0) as IntArray, value2.get(1) as IntArray, null)
        }
        7 -> {
          param1 as UploadImageResponse
          param1.url
        }
        8 -> {
          param1 as Unit
          Unit
        }
        9 -> {
          val value3: List<Any> = param1 as List<Any>
          // Element 0 must be an Int and element 1 a Float; the whole list is also handed to a
          // CapturingLambda with case 3.
          ItemLayoutInfo(value3.get(0) as Int, value3.get(1) as Float, CapturingLambda(value3, 3))
        }
        10 -> {
          param1 as Placeable.PlacementScope
          Unit
        }
        11 -> {
          param1 as Boolean
          Unit
        }
        12 -> {
          param1 as Boolean
          Unit
        }
        13 -> {
          param1 as Boolean
          Unit
        }
        14 -> {
          param1 as Boolean
          Unit
        }
        15 -> {
          param1 as ResetPasswordAction
          Unit
        }
        16 -> {
          val value4: ResetPasswordState = param1 as ResetPasswordState
          // Keeps message and sets the second field to true; case 17 does the same with false.
          value4.copy(value4.message, true)
        }
        17 -> {
          val value5: ResetPasswordState = param1 as ResetPasswordState
          value5.copy(value5.message, false)
        }
        18 -> {
          param1 as Unit
          Unit
        }
        19 -> {
          param1 as Unit
          Unit
        }
        20 -> {
          param1 as Unit
          Unit
        }
        21 -> {
          param1 as Unit
          Unit
        }
        22 -> {
          param1 as Unit
          Unit
        }
        23 -> {
          // Returns the argument unchanged after checking its type; case 24 does the same for
          // RegisterUserResponse.
          param1 as TokenResponse
        }
        24 -> {
          param1 as RegisterUserResponse
        }
        25 -> {
          param1 as Response<*>
          // Parses the response's error body; the else branch does the same for every caseId below
          // 0 or above 28.
          parseErrorBody(param1.errorBody())
        }
        26 -> {
          param1 as UserDto
          param1.toModel()
        }
        27 -> {
          param1 as UserUpdateResponseDto
          param1.toModel()
        }
        28 -> {
          param1 as ChangePasswordResponseDto
          param1.isSuccess
        }
        else -> {
          param1 as Response<*>
          parseErrorBody(param1.errorBody())
        }
      }
    }
}
