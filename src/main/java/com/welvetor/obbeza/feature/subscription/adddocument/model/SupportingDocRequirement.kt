/*
 * Lists the document requirements, each with a name string resource, an optional description
 * resource, and the SupportingDocType values that satisfy it. The `allowedTypes` sets, together
 * with SupportingDoc.toWsCategory, link a chosen document to the requirement it fulfils.
 */
package com.welvetor.obbeza.feature.subscription.adddocument.model

import androidx.annotation.StringRes

import com.welvetor.obbeza.core.ui.R

enum class SupportingDocRequirement(
    @StringRes val nameResId: Int,
    @StringRes val descResId: Int?,
    val allowedTypes: Set<SupportingDocType>
) {
    ID(
        R.string.identity_proof_certificate,
        R.string.identity_proof_certificate_description,
        setOf(SupportingDocType.IDENTITY_CERT, SupportingDocType.IDENTITY_CERT_VERSO)
    ),
    /**
     * Either the enrollment or the transport certificate satisfies this requirement, and they map
     * to different service categories.
     */
    SITUATION_CERTIFICATE(
        R.string.situation_proof_certificate,
        R.string.situation_proof_certificate_description,
        setOf(SupportingDocType.YOUNG_PROJECT_ENROLLMENT_CERT, SupportingDocType.TRANSPORT_CERT)
    ),
    /**
     * Both parental requirements have no description resource.
     */
    PARENTAL_AUTHORIZATION(
        R.string.parental_authorization_certificate,
        null,
        setOf(SupportingDocType.PARENTAL_AUTHORIZATION)
    ),
    PARENT_ID(
        R.string.parent_identity_proof_certificate,
        null,
        setOf(SupportingDocType.PARENT_IDENTITY_CERT, SupportingDocType.PARENT_IDENTITY_CERT_VERSO)
    ),
}
