// Several Compose and Firebase members used here are module-internal.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.card

import android.os.Build
import android.util.Log
import android.view.View

import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.internal.selection.SelectionMovementDeletionContext
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.NonNullValueClassSaver
import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyleSaver
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.input.ImeAction
import androidx.datastore.core.CorruptionException

import app.view.TagOperation
import app.view.TagOperationApi34

import com.google.firebase.sessions.settings.SessionConfigsSerializer
import com.welvetor.obbeza.core.common.util.SingleEvent
import com.welvetor.obbeza.feature.card.service.api.dto.CardResponseDto
import com.welvetor.obbeza.feature.card.service.api.dto.toModel
import com.welvetor.obbeza.feature.myaccount.myaccount.model.DisplayedMyOfferData
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.MyAccountAction
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.MyAccountState
import com.welvetor.obbeza.feature.subscription.adddocument.model.SupportingDocType

/**
 * The kind chosen at construction fixes what every call does, and any kind outside 0 to 28 falls
 * to the final else branch.
 */
class SwitchLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(`arg`: Any?): Any? = when (kind) {
        // Maps each payment method through toModel in order, so an empty list gives an empty list.
        0 -> (`arg` as CardResponseDto).paymentMethods.map { it.toModel() }
        1 -> {
            // Branches that only cast and return Unit just check the argument: null or a value of
            // another type throws at the cast.
            `arg` as SupportingDocType
            Unit
        }
        2 -> {
            `arg` as Long
            Unit
        }
        3 -> {
            `arg` as Long
            Unit
        }
        4 -> {
            val view = `arg` as View
            // API level 34 and above get TagOperationApi34, and older devices get TagOperation,
            // both for the same view.
            if (Build.VERSION.SDK_INT >= 34) TagOperationApi34(
                view = view
            ) else TagOperation(
                view = view
            )
        }
        5 -> {
            (`arg` as TextFieldBuffer).commitComposition()
            Unit
        }
        6 -> {
            // This nullable cast, like the one in kind 7, also accepts null.
            `arg` as List<*>?
            Unit
        }
        7 -> {
            `arg` as ImeAction?
            Unit
        }
        // Moves the cursor left by one character, and kind 9 moves it right by one.
        8 -> {
            (`arg` as SelectionMovementDeletionContext).moveCursorLeftByChar()
            Unit
        }
        9 -> {
            (`arg` as SelectionMovementDeletionContext).moveCursorRightByChar()
            Unit
        }
        10 -> {
            `arg` as MyAccountAction
            Unit
        }
        // Returns state.copy with only showChangeOfferPopup set to a new SingleEvent holding true,
        // and kind 12 does the same for changeOfferPopupEvent.
        11 -> (`arg` as MyAccountState).copy(
            showChangeOfferPopup = SingleEvent(
                event = true
            )
        )
        12 -> (`arg` as MyAccountState).copy(
            changeOfferPopupEvent = SingleEvent(
                event = true
            )
        )
        // Kinds 13 and 14 return an iterator over a sequence or an iterable, and kind 15 returns
        // its argument unchanged.
        13 -> {
            (`arg` as Sequence<*>).iterator()
        }
        14 -> {
            (`arg` as Iterable<*>).iterator()
        }
        15 -> `arg`
        16 -> {
            (`arg` as IndexedValue<*>).value
        }
        // Kind 17 accepts any value, but kind 18 casts to Rect? first, so a non-null value that is
        // not a Rect throws instead of giving false.
        17 -> `arg` == null
        18 -> (`arg` as Rect?) == null
        19 -> {
            // Logs the corruption as a warning with the exception attached, then returns
            // SessionConfigsSerializer.defaultValue in its place.
            Log.w(
                "FirebaseSessions", "CorruptionException in session configs DataStore",
                `arg` as CorruptionException
            )
            SessionConfigsSerializer.defaultValue
        }
        20 -> {
            `arg` as MyAccountAction
            Unit
        }
        21 -> {
            `arg` as Boolean
            Unit
        }
        22 -> {
            `arg` as DisplayedMyOfferData.Target
            Unit
        }
        23 -> {
            `arg` as Boolean
            Unit
        }
        24 -> {
            `arg` as DisplayedMyOfferData.Target
            Unit
        }
        25 -> {
            `arg` as Boolean
            Unit
        }
        26 -> {
            `arg` as DisplayedMyOfferData.Target
            Unit
        }
        // True for every annotation other than a ParagraphStyle.
        27 -> (`arg` as AnnotatedString.Annotation) !is ParagraphStyle
        28 -> {
            // Prints a half-open range, so startIndex 2 and endIndex 7 give "[2, 7)".
            val info = `arg` as ParagraphInfo
            "[${info.startIndex}, ${info.endIndex})"
        }
        else -> {
            // Expects at least four entries in the order style, focused, hovered, pressed, and a
            // shorter list throws IndexOutOfBoundsException.
            val saved = `arg` as List<Any?>
            val style = saved[0]
            val focusedStyle = saved[1]
            val hoveredStyle = saved[2]
            val pressedStyle = saved[3]
            // && binds before ||, so an entry becomes null when it is null, or when it is false
            // and SpanStyleSaver is not a NonNullValueClassSaver; any other entry goes through
            // SpanStyleSaver.restore.
            TextLinkStyles(
                style = if (style == false && SpanStyleSaver !is NonNullValueClassSaver<*, *> || style == null) null
                else SpanStyleSaver.restore(style),
                focusedStyle = if (focusedStyle == false && SpanStyleSaver !is NonNullValueClassSaver<*, *> || focusedStyle == null) null
                else SpanStyleSaver.restore(focusedStyle),
                hoveredStyle = if (hoveredStyle == false && SpanStyleSaver !is NonNullValueClassSaver<*, *> || hoveredStyle == null) null
                else SpanStyleSaver.restore(hoveredStyle),
                pressedStyle = if (pressedStyle == false && SpanStyleSaver !is NonNullValueClassSaver<*, *> || pressedStyle == null) null
                else SpanStyleSaver.restore(pressedStyle)
            )
        }
    }
}
