/*
 * Picks one single-argument conversion by mode: state copies with flags set, DTO list mappings, a
 * TextFieldValue restore, or type checks returning Unit. Each branch first casts its untyped
 * argument, so a wrong type throws ClassCastException. Modes outside 0 to 23 fall to the
 * PaymentState success branch.
 */
package app.dormedex

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.popup
import androidx.compose.ui.text.AnnotatedStringSaver
import androidx.compose.ui.text.NonNullValueClassSaver
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.input.TextFieldValue

import com.welvetor.obbeza.common.model.trip.Trip
import com.welvetor.obbeza.core.common.util.SingleEvent
import com.welvetor.obbeza.feature.crc.service.api.dto.ContactCategoryDto
import com.welvetor.obbeza.feature.crc.service.api.dto.toModel as toContactModel
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.DashboardAction
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.DashboardState
import com.welvetor.obbeza.feature.offer.offerdetail.presentation.OfferDetailAction
import com.welvetor.obbeza.feature.offer.service.api.dto.OfferDto
import com.welvetor.obbeza.feature.offer.service.api.dto.toModel as toOfferModel
import com.welvetor.obbeza.feature.payment.service.presentation.PaymentState
import com.welvetor.obbeza.feature.subscription.dormedex.presentation.DormeDexState

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher

class OfferStateReducer(val mode: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (mode) {
        // Modes 0 to 2 copy the DormeDexState with one field changed; all other fields carry over.
        0 -> { val it = p1 as DormeDexState; it.copy(isUpdatingMandate = true) }
        1 -> { val it = p1 as DormeDexState; it.copy(mandateError = "") }
        2 -> { val it = p1 as DormeDexState; it.copy(isUpdatingMandate = false) }
        // Modes 3 to 5, 13 to 15, 17 and 18 only check the argument's type and always return Unit.
        3 -> { p1 as TypefaceResult.Immutable; Unit }
        4 -> { p1 as TypefaceResult.Immutable; Unit }
        5 -> { p1 as TypefaceRequest; FontListFontFamilyTypefaceAdapter.Companion; Unit }
        // Both toModel imports are aliased because they share a name; the list maps element by
        // element into a new list.
        6 -> { (p1 as List<ContactCategoryDto>).map { it.toContactModel() } }
        // Modes 7 and 8 return the Unit argument itself.
        7 -> { p1 as Unit }
        8 -> { p1 as Unit }
        9 -> { p1 as OfferDetailAction; Unit }
        // The hard cast throws for a non-Element, while the safe cast yields null for an Element
        // that is not a CoroutineDispatcher.
        10 -> { p1 as CoroutineContext.Element as? CoroutineDispatcher }
        11 -> { p1 as CoroutineContext.Element as? ExecutorCoroutineDispatcher }
        12 -> {
            TextFieldValue.Companion
            // Saved as [text, selection]; a saved false or null restores nothing.
            val args = p1 as List<Any>
            // args must hold at least two entries: index 0 for the AnnotatedString, index 1 for
            // the TextRange.
            val textValue: Any? = args[0]
            val textSaver = AnnotatedStringSaver
            // A stored false counts as absent unless the saver is a NonNullValueClassSaver; an
            // absent value makes the trailing !! throw NullPointerException.
            val text = (if (textValue == false && textSaver !is NonNullValueClassSaver<*, *> || textValue == null) null
                else textSaver.restore(textValue))!!
            val selectionValue: Any? = args[1]
            val selectionSaver = TextRange.Saver
            val selection = (if (selectionValue == false && selectionSaver !is NonNullValueClassSaver<*, *> || selectionValue == null) null
                else selectionSaver.restore(selectionValue))!!
            TextFieldValue(text, selection)
        }
        13 -> { p1 as Int; Unit }
        14 -> { p1 as Int; Unit }
        15 -> { p1 as Placeable.PlacementScope; Unit }
        // Marks the receiver's semantics as a popup, then returns Unit.
        16 -> { (p1 as SemanticsPropertyReceiver).popup(); Unit }
        17 -> { p1 as DashboardAction; Unit }
        18 -> { p1 as Trip; Unit }
        19 -> { val it = p1 as DashboardState; it.copy(isUpdatingMandate = true) }
        20 -> { val it = p1 as DashboardState; it.copy(isLoading = true) }
        // Mode 21 clears both flags that modes 19 and 20 set, in one copy.
        21 -> { val it = p1 as DashboardState; it.copy(isLoading = false, isUpdatingMandate = false) }
        22 -> { (p1 as List<OfferDto>).map { it.toOfferModel() } }
        23 -> {
            val it = p1 as PaymentState
            // The error dialog flag is a SingleEvent wrapping true, unlike the plain Boolean set
            // for the success dialog below.
            it.copy(showPaymentErrorDialog = SingleEvent(true))
        }
        else -> { val it = p1 as PaymentState; it.copy(showPaymentSuccessDialog = true) }
    }
}
