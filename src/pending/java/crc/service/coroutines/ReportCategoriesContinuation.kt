package crc.service.coroutines

import com.welvetor.obbeza.feature.crc.service.CrcServiceRemote

/** Resumes [CrcServiceRemote.getReportCategories]. */
suspend fun ReportCategoriesContinuation(remote: CrcServiceRemote) =
    remote.getReportCategories(null)
