/*
 * Checks that the person is at least 14 full years old on now, which defaults to today;
 * Period.between counts completed years only.
 */
package com.welvetor.obbeza.feature.onboarding.subscription.usecase

import java.time.LocalDate
import java.time.Period
import javax.inject.Inject

internal class IsBirthDateValid @Inject constructor() {

    internal operator fun invoke(
        /** The supposed [birthdate] of an user. */
        birthdate: LocalDate,
        now: LocalDate = LocalDate.now(),
    ): Boolean {
        return Period.between(birthdate, now).years >= 14
    }
}
