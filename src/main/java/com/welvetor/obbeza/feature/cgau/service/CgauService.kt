/*
 * Contract for fetching CGAU HTML by type: a result holds either the HTML text or a bare error
 * with no details.
 */
package com.welvetor.obbeza.feature.cgau.service

import com.welvetor.obbeza.common.model.cgau.CgauType

interface CgauService {

    suspend fun getCgau(cgauType: CgauType): Result

    sealed interface Result {
        data class Success(val html: String) : Result
        data object Error : Result
    }
}
