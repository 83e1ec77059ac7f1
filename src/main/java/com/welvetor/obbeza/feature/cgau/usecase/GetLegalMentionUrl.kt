/*
 * Builds the legal notice URL by appending the locale's language code, such as fr for a French
 * locale, to a fixed path.
 */
package com.welvetor.obbeza.feature.cgau.usecase

import com.welvetor.obbeza.core.common.locale.getSupportedLocale
import java.util.Locale
import javax.inject.Inject

class GetLegalMentionUrl @Inject constructor() {

    operator fun invoke(locale: Locale = getSupportedLocale()): String =
        "https://www.bike-share.example/api/secured/legalnotice/${locale.language}"
}
