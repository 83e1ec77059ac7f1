/*
 * Runs one of two authenticated user API calls behind a suspend invoke, chosen by kind.
 */
package app.user

import com.welvetor.obbeza.feature.user.service.UserServiceRemote

class AccountRequestLambda(
    private val userService: UserServiceRemote,
    private val kind: Int
) {
    /**
     * Kind 0 deletes the account; every other value, negatives included, fetches the user.
     */
    suspend operator fun invoke() = when (kind) {
        0 -> userService.authenticatedUserApi.deleteAccount()
        else -> userService.authenticatedUserApi.getUser()
    }
}
