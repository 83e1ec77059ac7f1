/*
 * Groups a customer's preferred language, preferred card support and contact consent flags in one
 * immutable data class.
 */
package com.welvetor.obbeza.common.model.user

data class CustomerPreferences(
    val preferredLanguage: String,
    val preferredCardSupport: PreferredCardSupport,
    val preferNfcUsage: Boolean,
    val allowObbezaSmsContact: Boolean,
    val allowObbezaMailContact: Boolean,
    val allowPartnersSmsContact: Boolean,
    val allowPartnersEmailContact: Boolean,
    val allowProofOfPaymentEmailContact: Boolean
) {
    /**
     * Declaration order sets each constant's ordinal, so reordering the constants changes ordinal
     * and compareTo results.
     */
    enum class PreferredCardSupport {
        OTHER,
        NFC,
        NAVIGO,
        OBBEZA
    }
}
