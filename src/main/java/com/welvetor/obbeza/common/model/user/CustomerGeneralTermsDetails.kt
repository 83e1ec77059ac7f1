/*
 * Holds the general terms status, version and update date, each a required string.
 */
package com.welvetor.obbeza.common.model.user

data class CustomerGeneralTermsDetails(
    val generalTermsStatus: String,
    val generalTermsVersion: String,
    val generalTermsUpdatedDate: String
)
