/*
 * Saves the user through the view model's user service, with phoneNumber set from the arguments'
 * serverPhoneNumber and hasPhoneNumber set to true.
 */
package app.lambdas.screen

import com.welvetor.obbeza.common.model.user.User
import com.welvetor.obbeza.feature.subscription.phonenumbertypeopt.presentation.TypeOptViewModel

class UserPhoneUpdater(
    val viewModel: TypeOptViewModel,
    val user: User,
) {
    suspend fun update() = viewModel.userService.updateUser(
        user = user.copy(
            phoneNumber = viewModel.args.newPhoneNumber.serverPhoneNumber,
            customerControl = user.customerControl.copy(hasPhoneNumber = true)
        ),
    )
}
