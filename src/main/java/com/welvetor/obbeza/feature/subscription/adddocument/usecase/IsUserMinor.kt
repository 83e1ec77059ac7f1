/*
 * Says whether a birthdate is less than 18 full years before a given date, which defaults to
 * today.
 */
package com.welvetor.obbeza.feature.subscription.adddocument.usecase

import java.time.LocalDate
import java.time.Period
import javax.inject.Inject

class IsUserMinor @Inject constructor() {
    internal operator fun invoke(birthdate: LocalDate, now: LocalDate = LocalDate.now()) =
        Period.between(birthdate, now).years < 18
}
