/*
 * Builds the ordered list of supporting-document requirements from the discount type and the
 * user's birthdate, and adds the parental documents when IsUserMinor says the user is under 18.
 */
package com.welvetor.obbeza.feature.subscription.adddocument.usecase

import com.welvetor.obbeza.common.model.subscription.DiscountType
import com.welvetor.obbeza.feature.subscription.adddocument.model.SupportingDocRequirement.ID
import com.welvetor.obbeza.feature.subscription.adddocument.model.SupportingDocRequirement.PARENTAL_AUTHORIZATION
import com.welvetor.obbeza.feature.subscription.adddocument.model.SupportingDocRequirement.PARENT_ID
import com.welvetor.obbeza.feature.subscription.adddocument.model.SupportingDocRequirement.SITUATION_CERTIFICATE
import java.time.LocalDate
import javax.inject.Inject

class GetDocRequirements @Inject constructor(
    private val isUserMinor: IsUserMinor,
) {
    operator fun invoke(birthdate: LocalDate, discountType: DiscountType) = buildList {
        // STANDARD falls through to else and adds nothing, so an adult on a standard offer gets an
        // empty list.
        when (discountType) {
            DiscountType.YOUNG,
            DiscountType.SENIOR,
            -> add(ID)
            DiscountType.SOLIDARITY -> {
                add(ID)
                add(SITUATION_CERTIFICATE)
            }
            else -> Unit
        }
        if (isUserMinor(birthdate)) {
            addAll(listOf(PARENTAL_AUTHORIZATION, PARENT_ID))
        }
        // The list is sorted by declaration order in SupportingDocRequirement, not by insertion
        // order, so a minor on SOLIDARITY gets its four requirements in enum order.
        sortBy { it.ordinal }
    }
}
