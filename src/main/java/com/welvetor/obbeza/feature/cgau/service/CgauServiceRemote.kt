/*
 * Fetches CGAU HTML over the network and maps the wrapped HTTP outcome to CgauService results. The
 * locale defaults to the supported one, and only its language code is sent, with the type turned
 * into a path segment by toWs.
 */
package com.welvetor.obbeza.feature.cgau.service

import com.welvetor.obbeza.common.model.cgau.CgauType
import com.welvetor.obbeza.core.common.locale.getSupportedLocale
import com.welvetor.obbeza.core.common.network.FetchedResponse
import com.welvetor.obbeza.core.network.SafeHttpCaller
import com.welvetor.obbeza.feature.cgau.service.api.CgauApi
import java.util.Locale
import javax.inject.Inject

class CgauServiceRemote @Inject constructor(
    private val safeHttpCaller: SafeHttpCaller,
    private val cgauApi: CgauApi,
    private val locale: Locale = getSupportedLocale(),
) : CgauService {

    /**
     * The second lambda passes the response body through unchanged, so a success carries the raw
     * HTML string.
     */
    override suspend fun getCgau(cgauType: CgauType): CgauService.Result = safeHttpCaller.call(
        { cgauApi.getCgauHtml(locale.language, cgauType.toWs()) },
        { it },
    ).run {
        // Any error detail is dropped here, so callers only ever see Result.Error.
        when (this) {
            is FetchedResponse.Success -> CgauService.Result.Success(value)
            is FetchedResponse.Error -> CgauService.Result.Error
        }
    }

    // Path segment expected by the web service for each CGAU type
    private fun CgauType.toWs(): String = when (this) {
        CgauType.Short -> "cd"
        CgauType.Long -> "ld"
        CgauType.LegalMention -> ""
    }
}
