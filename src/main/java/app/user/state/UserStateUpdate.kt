/*
 * Copies user data into one of several screen states and returns the modified copy, leaving the
 * rest of that state as it was. The caller must pass a state whose type matches kind, or the cast
 * throws ClassCastException.
 */
package app.user.state

import com.welvetor.obbeza.common.model.user.User
import com.welvetor.obbeza.contact.presentation.ContactState
import com.welvetor.obbeza.feature.myaccount.modifypassword.presentation.ModifyPasswordState
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.MyAccountState
import com.welvetor.obbeza.nfc.presentation.NfcState

// kind picks the screen state that receives the user: 0 NFC, 1 password, 2 account, else contact
class UserStateUpdate(
    val user: User,
    val kind: Int,
) : (Any) -> Any {
    override fun invoke(state: Any): Any = when (kind) {
        0 -> (state as NfcState).copy(user = user)
        // Only the login is taken from the user; every other field of the password state is kept.
        1 -> (state as ModifyPasswordState).copy(login    = user.login)
        2 -> (state as MyAccountState).copy(
            userName = user.displayedFirstAndLastName,
            email    = user.email,
        )
        else -> (state as ContactState).copy(user = user)
    }
}
