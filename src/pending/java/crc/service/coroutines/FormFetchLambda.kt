package crc.service.coroutines

import com.welvetor.obbeza.feature.crc.service.CrcServiceRemote

/**
 * Fetches a CRC form in the remote's language: the contact form for kind 0,
 * the incident form otherwise.
 */
suspend fun FormFetchLambda(kind: Int, remote: CrcServiceRemote): Any? {
    val language = remote.locale.language
    // Any kind other than 0, including negatives, falls through to the incident form.
    return when (kind) {
        0 -> remote.crcApi.getContactForm(language)
        else -> remote.crcApi.getIncidentForm(language)
    }
}
