/*
 * Holds the data for registering a new user, with the birth date as a LocalDate and the phone
 * number as one string.
 */
package com.welvetor.obbeza.feature.onboarding.subscription.model

import com.welvetor.obbeza.common.model.user.Civility
import java.time.LocalDate

data class RegisterUserRequest(
    val civility: Civility,
    val birthDate: LocalDate,
    val email: String,
    val password: String,
    val firstName: String,
    val lastName: String,
    val internationalPhone: String,
)
