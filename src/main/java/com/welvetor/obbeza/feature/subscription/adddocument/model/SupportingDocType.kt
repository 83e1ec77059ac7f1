package com.welvetor.obbeza.feature.subscription.adddocument.model

/**
 * The kinds of supporting document the user can add; SupportingDoc.toWsCategory maps each to its
 * upload category and SupportingDocRequirement.allowedTypes groups them.
 */
enum class SupportingDocType {
    IDENTITY_CERT,
    IDENTITY_CERT_VERSO,
    PARENT_IDENTITY_CERT,
    PARENT_IDENTITY_CERT_VERSO,
    PARENTAL_AUTHORIZATION,
    TRANSPORT_CERT,
    YOUNG_PROJECT_ENROLLMENT_CERT,
}
