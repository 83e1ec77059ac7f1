package crc.service.coroutines

import com.welvetor.obbeza.feature.crc.service.CrcServiceRemote

/** Resumes [CrcServiceRemote.sendContactRequest]. */
suspend fun SendContactRequestContinuation(remote: CrcServiceRemote) =
    remote.sendContactRequest(null)
