package com.welvetor.obbeza.feature.onboarding.subscription.usecase

import com.welvetor.obbeza.core.common.locale.getTwoDigitDayOfMonth
import com.welvetor.obbeza.core.common.locale.getTwoDigitMonth
import java.time.LocalDate
import javax.inject.Inject

internal class GetDefaultPinCode @Inject constructor() {

    /**
     * Returns the default pin code: the two-digit day of month followed by the two-digit month of [birthDate].
     */
    internal operator fun invoke(
        birthDate: LocalDate,
    ): String = buildString {
        append(birthDate.getTwoDigitDayOfMonth())
        append(birthDate.getTwoDigitMonth())
    }
}
