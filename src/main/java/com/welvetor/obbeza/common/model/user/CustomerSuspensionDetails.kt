/*
 * Holds one customer suspension: its reason category, whether it is active, and two optional dates
 * kept as strings.
 */
package com.welvetor.obbeza.common.model.user

data class CustomerSuspensionDetails(
	val suspensionType: SuspensionType,
	val isSuspended: Boolean,
	val suspensionUpdatedDate: String?,
	val suspensionLiftingDate: String?
) {
	enum class SuspensionType {
		EXPIRED_BANK_CARD,
		REJECTED_PAYMENT,
		EXPIRED_ACCESS_CODES,
		BOSS_AUTHORIZATION_FORBIDDEN,
		CGAU_NOT_ACCEPTED,
		OTHER
	}
}
