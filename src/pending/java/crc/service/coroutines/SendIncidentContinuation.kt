package crc.service.coroutines

import com.welvetor.obbeza.feature.crc.service.CrcServiceRemote

/** Resumes [CrcServiceRemote.sendIncident]. */
suspend fun SendIncidentContinuation(remote: CrcServiceRemote) =
    remote.sendIncident(null)
