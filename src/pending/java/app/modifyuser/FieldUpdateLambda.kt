/*
 * Applies one captured string to whatever value is passed in, with the numeric case choosing the
 * target. Cases 0 to 12 return a copied form state with one field replaced. Cases 13 and 14 return
 * a new line of text. Every other case writes Compose semantics onto the receiver. A value of the
 * wrong type for its case makes the cast throw ClassCastException.
 */
package app.modifyuser

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.role
import com.welvetor.obbeza.contact.presentation.ContactState
import com.welvetor.obbeza.feature.modifyuser.presentation.ModifyUserState
import com.welvetor.obbeza.feature.myaccount.modifypassword.presentation.ModifyPasswordState

/**
 * Lambdas that apply the captured [text] to a ModifyUserState, ModifyPasswordState
 * or ContactState field, to a line of text, or to a semantics receiver, picked by [caseId].
 */
internal class FieldUpdateLambda(
    private val text: String,
    private val caseId: Int
) : (Any?) -> Any? {

    override fun invoke(state: Any?): Any? = when (caseId) {
        0 -> (state as ModifyUserState).copy(firstName = text)
        // Editing the last name also resets checkError; it is the only ModifyUserState case that
        // clears a flag.
        1 -> (state as ModifyUserState).copy(lastName = text, checkError = false)
        2 -> (state as ModifyUserState).copy(postalAddress = text)
        3 -> (state as ModifyUserState).copy(streetNumber = text)
        4 -> (state as ModifyUserState).copy(streetName = text)
        5 -> (state as ModifyUserState).copy(email = text)
        6 -> (state as ModifyPasswordState).copy(currentPassword = text)
        7 -> (state as ModifyPasswordState).copy(newPassword = text)
        8 -> (state as ModifyPasswordState).copy(confirmNewPassword = text)
        // Among the contact cases, only first name and subject reset their error. The subject
        // error is nullable, so it is cleared with null.
        9 -> (state as ContactState).copy(firstName = text, firstNameError = false)
        10 -> (state as ContactState).copy(lastName = text)
        11 -> (state as ContactState).copy(email = text)
        12 -> (state as ContactState).copy(subject = text, subjectError = null)
        13 -> {
            // Blank lines become the prefix unless they are at least as long; other lines get the prefix
            val line = state as String
            if (line.isBlank()) {
                // With text "> " (2 chars), a three-space line is kept as it is, while an empty or
                // one-space line becomes "> ".
                if (line.length >= text.length) line else text
            } else {
                text + line
            }
        }
        14 -> {
            val line = state as String
            // Unlike case 13, the prefix is added to every line, blank or not.
            text + line
        }
        // Cases 15 to 17 end on an assignment, so they return Unit. Only case 15 also marks the
        // element as an image.
        15 -> {
            val receiver = state as SemanticsPropertyReceiver
            receiver.contentDescription = text
            receiver.role = Role.Image
        }
        16 -> {
            (state as androidx.compose.ui.semantics.SemanticsPropertyReceiver).contentDescription = text
        }
        // Cases 16 and 17 have the same effect: both only set the content description.
        17 -> {
            val receiver = state as androidx.compose.ui.semantics.SemanticsPropertyReceiver
            receiver.contentDescription = text
        }
        else -> (state as androidx.compose.ui.semantics.SemanticsPropertyReceiver).error(text)
    }
}
