/*
 * Carries an eligibility flag plus an optional offer list and reason, both defaulting to null.
 */
package com.welvetor.obbeza.common.model.offer

data class OfferUpgrade(val isEligible: Boolean,
                        val offerAllowed: List<String>? = null,
                        val reasonNotEligible: String? = null)
