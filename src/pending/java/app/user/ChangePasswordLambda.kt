/*
 * Captures old and new passwords so that a later suspend invocation sends a change-password
 * request through the authenticated user API.
 */
package app.user

import com.welvetor.obbeza.feature.user.service.UserServiceRemote
import com.welvetor.obbeza.feature.user.service.api.dto.ChangePasswordRequestDto

class ChangePasswordLambda(
    private val userService: UserServiceRemote,
    private val oldPassword: String,
    private val newPassword: String
) {
    /**
     * The passwords go into a Data object nested inside the request DTO, with the old password
     * first.
     */
    suspend operator fun invoke() = userService.authenticatedUserApi.changePassword(
        ChangePasswordRequestDto(ChangePasswordRequestDto.Data(oldPassword, newPassword))
    )
}
