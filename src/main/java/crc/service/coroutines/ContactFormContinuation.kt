package crc.service.coroutines

import com.welvetor.obbeza.feature.crc.service.CrcServiceRemote

/** Resumes [CrcServiceRemote.getContactForm]. */
suspend fun ContactFormContinuation(remote: CrcServiceRemote) =
    remote.getContactForm()
