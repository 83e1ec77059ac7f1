/*
 * Holds many unrelated transformations in one function object: caseIndex picks which one invoke
 * applies to its argument, using the captured constructor value. Cases 0 to 4 update ContactState
 * for dropdown selections, form validation and form loading. The remaining cases cover Cgau and
 * tutorial state, regex groups, Material offsets, swipe dragging, link styling, incident mapping,
 * the dashboard trip, payment URLs and channel cancellation. Both values are cast per case, so a
 * mismatched caseIndex throws ClassCastException.
 */
package app.contact.ui

import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.DismissState
import androidx.compose.material.SnackbarData
import androidx.compose.material.SwipeableState
import androidx.compose.material.c
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.unit.IntOffset
import com.welvetor.obbeza.common.model.contact.ContactCategory
import com.welvetor.obbeza.common.model.contact.ContactItem
import com.welvetor.obbeza.common.model.contact.ContactSubCategory
import com.welvetor.obbeza.common.model.report.ReportType
import com.welvetor.obbeza.common.model.trip.Trip
import com.welvetor.obbeza.contact.presentation.ContactState
import com.welvetor.obbeza.contact.presentation.ContactViewModel
import com.welvetor.obbeza.contact.usecase.GetContactForm
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.feature.cgau.model.DisplayedCgauData
import com.welvetor.obbeza.feature.cgau.presentation.CgauState
import com.welvetor.obbeza.feature.crc.service.api.dto.IncidentFormDto
import com.welvetor.obbeza.feature.crc.service.api.dto.toModel
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.DashboardState
import com.welvetor.obbeza.feature.myaccount.tutorial.presentation.AccountTutorialState
import com.welvetor.obbeza.feature.payment.service.presentation.PaymentAction
import com.welvetor.obbeza.feature.subscription.payment.presentation.PaymentViewModel
import kotlin.math.roundToInt
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed
import w0.A1_2

class ContactStateMapper(private val captured: Any?, private val caseIndex: Int) : (Any?) -> Any? {
  /**
   * Applies the update selected by [caseIndex] to [currentState], using the [captured] value.
   */
  override operator fun invoke(currentState: Any?): Any? {
    return when (caseIndex) {
      // Choosing a category clears the subcategory and item, which belonged to the previous
      // category, and clears the category error.
      0 -> {
        /** The category selected by the user in the dropdown */
        val category = captured as ContactCategory
        (currentState as ContactState).copy(selectedCategory = category, selectedSubCategory = null, selectedItem = null, isCategoryError = false)
      }
      1 -> {
        /** The view model whose current form values are validated. */
        val viewModel = captured as ContactViewModel
        val state = currentState as ContactState
        val isMessageError = viewModel.currentState.message.isEmpty()
        // Email is checked only when the user is not connected: empty gives input_error_empty,
        // invalid gives input_error_email, anything else gives null.
        val emailErrorMessage = run {
          if (!viewModel.currentState.isConnected) {
            val email = viewModel.currentState.email
            if (email.isEmpty()) {
              return@run R.string.input_error_empty
            }
            else if (!viewModel.isEmailValid(email)) {
              return@run R.string.input_error_email
            }
          }
          return@run null
        }
        // Flags are read from the view model's current state but written into the state passed in;
        // isItemError reflects a missing subcategory and hasError a missing item.
        val isCategoryMissing = viewModel.currentState.selectedCategory == null
        val isSubCategoryMissing = viewModel.currentState.selectedSubCategory == null
        val hasError = viewModel.currentState.selectedItem == null
        state.copy(emailErrorMessage = emailErrorMessage, isMessageError = isMessageError, isCategoryError = isCategoryMissing, isItemError = isSubCategoryMissing, hasError = hasError)
      }
      // Picking a subcategory drops any item chosen under the old one and clears isItemError.
      2 -> {
        /** The subcategory the user picked. */
        val category = captured as ContactSubCategory
        (currentState as ContactState).copy(selectedSubCategory = category, selectedItem = null, isItemError = false)
      }
      // Picking an item clears hasError.
      3 -> {
        /** The selected item */
        val item = captured as ContactItem
        (currentState as ContactState).copy(selectedItem = item, hasError = false)
      }
      // The cast to Success throws for Error, so only successful results may reach this case;
      // scanning is set to false once the categories arrive.
      4 -> {
        /** The loaded contact form. */
        val result = captured as GetContactForm.Result
        val flag = false
        (currentState as ContactState).copy(contactCategories = (result as GetContactForm.Result.Success).contactCategories, isScanning = flag)
      }
      5 -> {
        val data = captured as DisplayedCgauData
        (currentState as CgauState).copy(cgauData = data)
      }
      6 -> {
        // Returns the group at the index given as argument, which is null if that group did not
        // take part in the match.
        val groups = captured as MatchGroupCollection
        groups[currentState as Int]
      }
      7 -> {
        val backdropState = captured as BackdropScaffoldState
        with(backdropState.a()) { c.toPx() }
      }
      8 -> {
        val drawerState = captured as BottomDrawerState
        // The drawer's offset becomes a vertical pixel offset, rounded to the nearest integer, so
        // 12.5 gives 13.
        IntOffset(x = 0, y = drawerState.requireOffset().roundToInt())
      }
      9 -> {
        val data2 = captured as SnackbarData
        (currentState as A1_2).a == data2
      }
      10 -> {
        val dismissState = captured as DismissState
        // The dismiss offset is used only horizontally, rounded like the drawer offset.
        IntOffset(x = dismissState.offset.value.roundToInt(), y = 0)
      }
      11 -> {
        val swipeableState = captured as SwipeableState<*>
        run {
          // Adds the drag delta to the unclamped offset, clamps it to the bounds, and adds
          // resistance for the overshoot: at 90 with delta 20 and bounds 0..100, newAbsolute is
          // 110, clamped 100, overflow 10. The absolute offset stays unclamped, so later drags
          // keep accumulating past the bound.
          val newAbsolute = swipeableState.absoluteOffset.floatValue + (currentState as Float)
          val clamped = newAbsolute.coerceIn(swipeableState.minBound, swipeableState.maxBound)
          val overflow = newAbsolute - clamped
          val resistance = swipeableState.resistance
          val computeResistance = resistance?.computeResistance(overflow) ?: 0.0f
          swipeableState.offsetState.floatValue = clamped + computeResistance
          swipeableState.overflowState.floatValue = overflow
          swipeableState.absoluteOffset.floatValue = newAbsolute
          Unit
        }
      }
      // Url and Clickable links with no styles get the given styles. Any other annotation, or a
      // link that already has styles, is returned unchanged.
      12 -> {
        /** The styles given to links that have none of their own */
        val styles = captured as TextLinkStyles
        @Suppress("UNCHECKED_CAST")
        var range = currentState as AnnotatedString.Range<AnnotatedString.Annotation>

        val item = range.item

        if (item is LinkAnnotation.Url) {
          if (item.styles == null) {
            return range.copy(item = item.copy(styles = styles))
          }
        }
        if (item is LinkAnnotation.Clickable) {
          if (item.styles == null) {
            range = range.copy(item = item.copy(styles = styles))
          }
        }
        range
      }
      13 -> {
        // Takes the title, subtitle and payment success state from the captured state and keeps
        // every other field of the current one.
        val state = captured as AccountTutorialState
        val currentState2 = currentState as AccountTutorialState
        currentState2.copy(titleStringId = state.titleStringId, subtitleStringId = state.subtitleStringId, paymentSuccessState = state.paymentSuccessState)
      }
      14 -> {
        val type = captured as ReportType
        @Suppress("UNCHECKED_CAST")
        val dtos = currentState as List<IncidentFormDto>
        // Maps the incident DTO list to models using the captured report type.
        dtos.toModel(type)
      }
      15 -> {
        val trip = captured as Trip
        (currentState as DashboardState).copy(lastTrip = trip)
      }
      16 -> {
        val viewModel = captured as PaymentViewModel
        // Forwards the string argument as the received payment URL and returns whatever onAction
        // returns.
        viewModel.onAction(PaymentAction.OnPaymentUrlReceived(currentState as String))
      }
      else -> {
        @Suppress("UNCHECKED_CAST")
        val channels = captured as Array<out ReceiveChannel<*>>
        val cause = currentState as Throwable?
        run {
          /** The first exception thrown while cancelling; later ones are added to it as suppressed. */
          var firstError: Throwable? = null
          // Every channel is cancelled with the cause even if an earlier one throws. If A and C
          // fail, A's error is thrown with C's attached as suppressed.
          for (channel in channels) {
            try {
              channel.cancelConsumed(cause)
            } catch (error: Throwable) {
              val previous = firstError
              firstError = previous ?: error
              if (previous != null) {
                previous.addSuppressed(error)
              }
            }
          }
          if (firstError != null) throw firstError
          Unit
        }
      }
    }
  }
}
