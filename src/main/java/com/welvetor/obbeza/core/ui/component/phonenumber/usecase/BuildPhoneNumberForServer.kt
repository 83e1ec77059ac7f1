package com.welvetor.obbeza.core.ui.component.phonenumber.usecase

import com.welvetor.obbeza.core.common.logger.Logger
import com.welvetor.obbeza.core.ui.component.phonenumber.util.getPhoneNumberWithoutCode
import javax.inject.Inject

class BuildPhoneNumberForServer
@Inject
constructor(
    private val extractPhoneCountryCode: ExtractPhoneCountryCode,
    private val logger: Logger
) {
    operator fun invoke(internationalNumber: String): String? {
        // Returns null, after logging, when no country code can be parsed; callers never get a
        // number without its code.
        val phoneCode = extractPhoneCountryCode(internationalNumber)
        if (phoneCode != null) {
            // PhoneNumberUtil already computes the number, without the zeros
            // e.g.: if internationalNumber = +33 0607080910
            // extractPhoneCountryCode will return 33 & We will get the phoneNumber that's 607080910
            // We will return then for the server 33#607080910
            val phoneNumbertoDisplay =
                getPhoneNumberWithoutCode(
                    phoneCountryCode = phoneCode,
                    phoneNumber = internationalNumber
                )
            // GetCountryAndPhone splits this value on the first '#', so the code part must not
            // contain one.
            return "$phoneCode#$phoneNumbertoDisplay"
        } else {
            logger.e("BuildPhoneNumberForServer, no country code found.")
            return null
        }
    }
}
