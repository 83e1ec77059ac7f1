/*
 * Applies one captured string to a target chosen by index. For screen state objects it returns the
 * result of copy with one field set to value. For Compose semantics receivers and a TextView it
 * changes the target in place and returns Unit, and indexes 14 and 15 return a Boolean comparison.
 * Callers must pass the target type that matches the index or the cast throws, and any index
 * outside 0 to 28 is treated as a ModifyUserState.
 */
package app.lambdas.common

import android.widget.TextView
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.role
import androidx.core.text.HtmlCompat
import com.welvetor.obbeza.feature.home.modifypassword.presentation.ModifyPasswordState
import com.welvetor.obbeza.feature.invoice.service.dto.InvoiceFileDto
import com.welvetor.obbeza.feature.invoice.service.dto.toModel
import com.welvetor.obbeza.feature.modifyuser.presentation.ModifyUserState
import com.welvetor.obbeza.feature.onboarding.login.presentation.LoginState
import com.welvetor.obbeza.feature.onboarding.subscription.presentation.SubscriptionState
import com.welvetor.obbeza.feature.report.renraro.presentation.step2.RenraRoStep2State
import com.welvetor.obbeza.feature.report.damagedbike.presentation.step2.DamagedBikeStep2State
import com.welvetor.obbeza.feature.report.sellarel.presentation.step3.SellaRelStep3State
import com.welvetor.obbeza.feature.resetpassword.presentation.ResetPasswordState
import com.welvetor.obbeza.feature.search.presentation.SearchState
import com.welvetor.obbeza.feature.subscription.phonenumbertypeopt.presentation.TypeOptState
import com.welvetor.obbeza.feature.subscription.phonenumbervalidation.presentation.PhoneNumberValidationState
import com.welvetor.obbeza.feature.subscription.selectunlockmean.presentation.SelectUnlockMeanState
import com.welvetor.obbeza.feature.tutorial.faq.presentation.FaqState

// Applies the captured string to the target selected by index
class StateCopier(val value: String, val index: Int) : (Any?) -> Any? {
    /**
     * The copy branches hand back the new object, so the caller must use the returned state as the
     * update. Index 2 also resets isError to false, which clears an earlier error flag whenever a
     * code is set.
     */
    override fun invoke(p1: Any?): Any? = when (index) {
        // LoginState fields
        0 -> (p1 as LoginState).copy(login = value)

        1 -> (p1 as LoginState).copy(password = value)

        // PhoneCode
        2 -> (p1 as TypeOptState).copy(isError = false, code = value)

        // PhoneNumberValidationState fields
        3 -> (p1 as PhoneNumberValidationState).copy(phoneNumber = value)

        // Subscription fields (one lambda with value captured per-field)
        4 -> (p1 as SubscriptionState).copy(email = value)

        5 -> (p1 as SubscriptionState).copy(lastName = value)

        6 -> (p1 as SubscriptionState).copy(confirmationPassword = value)

        7 -> (p1 as SubscriptionState).copy(phoneNumber = value)

        8 -> (p1 as SubscriptionState).copy(firstName = value)

        9 -> (p1 as SubscriptionState).copy(password = value)

        // SelectUnlockMeanState
        10 -> (p1 as SelectUnlockMeanState).copy(address3 = value)

        // SelectUnlockMeanState
        11 -> (p1 as SelectUnlockMeanState).copy(address2 = value)

        // SemanticsPropertyReceiver
        12 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            // Marks the node as an image described by value; index 19 sets the same two
            // properties.
            receiver.contentDescription = value
            receiver.role = Role.Image
            Unit
        }

        // RenraRoStep2State fields
        13 -> (p1 as RenraRoStep2State).copy(message = value)

        // Equality with the captured string
        14 -> (p1 as String?) == value

        // A null p1 compares false because value is never null, and the match is exact; for
        // example, "abc" does not match "ABC".
        15 -> (p1 as String?) == value

        // DamagedBikeStep2State fields
        16 -> (p1 as DamagedBikeStep2State).copy(description = value)

        // Assertive live region announcing the pane title
        17 -> {
            with(p1 as SemanticsPropertyReceiver) {
                // Assertive asks accessibility services to announce changes to this node right
                // away, which here means the pane title value.
                liveRegion = LiveRegionMode.Assertive
                paneTitle = value
            }
            Unit
        }

        // Content description only
        18 -> {
            (p1 as SemanticsPropertyReceiver).contentDescription = value
            // Sets only the description and leaves the role unchanged.
            Unit
        }

        // Image semantics
        19 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            receiver.contentDescription = value
            receiver.role = Role.Image
            Unit
        }

        // FaqState
        20 -> (p1 as FaqState).copy(searchQuery = value)

        // ModifyPasswordState fields
        21 -> (p1 as ModifyPasswordState).copy(confirmationPassword = value)

        22 -> (p1 as ModifyPasswordState).copy(newPassword = value)

        // SellaRelStep3State fields
        23 -> (p1 as SellaRelStep3State).copy(description = value)

        24 -> (p1 as SellaRelStep3State).copy(comment = value)

        // This is not a copy: it converts the DTO to its model and passes value as the argument to
        // toModel.
        25 -> (p1 as InvoiceFileDto).toModel(value)

        // ResetPasswordState.login
        26 -> (p1 as ResetPasswordState).copy(login = value)

        // Parses value as HTML in compact mode and replaces the TextView's text with the styled
        // result. Because this touches a View, it has to run on the thread that owns that view.
        27 -> {
            (p1 as TextView).text = HtmlCompat.fromHtml(
                value,
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            Unit
        }

        // SearchState.query
        28 -> (p1 as SearchState).copy(query = value)

        // ModifyUserState.address
        else -> (p1 as ModifyUserState).copy(address = value)
    }
}
