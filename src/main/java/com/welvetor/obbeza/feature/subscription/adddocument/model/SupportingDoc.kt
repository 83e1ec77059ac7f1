/*
 * A document the user has picked for upload, with its type and content Uri. It maps that type to
 * the category string sent to the web service.
 */
package com.welvetor.obbeza.feature.subscription.adddocument.model

import android.net.Uri

import java.util.UUID

data class SupportingDoc(
    val uuid: UUID,
    val name: String,
    val type: SupportingDocType,
    val uri: Uri
) {
    /**
     * The `when` has no `else`, so every new SupportingDocType needs a branch here. All four
     * identity types, including the parent ones, share one category.
     */
    fun toWsCategory() = when (type) {
        SupportingDocType.IDENTITY_CERT,
        SupportingDocType.IDENTITY_CERT_VERSO,
        SupportingDocType.PARENT_IDENTITY_CERT,
        SupportingDocType.PARENT_IDENTITY_CERT_VERSO -> "identity-proof-certificate"
        SupportingDocType.PARENTAL_AUTHORIZATION -> "parental-authorization-certificate"
        SupportingDocType.TRANSPORT_CERT -> "free-transport-certificate"
        SupportingDocType.YOUNG_PROJECT_ENROLLMENT_CERT -> "young-project-enrollment-certificate"
    }
}
