/*
 * Builds the first AddDocumentState for an offer. It reads the locally stored user, gets the
 * document requirements from the user's birthdate and the discount type, turns them into display
 * items, and looks up the discount title. The requirements must exist before the items, because
 * the items are built from them.
 */
package com.welvetor.obbeza.feature.subscription.adddocument.usecase

import com.welvetor.obbeza.common.model.subscription.DiscountType
import com.welvetor.obbeza.feature.subscription.adddocument.presentation.AddDocumentState
import com.welvetor.obbeza.feature.user.service.UserService
import javax.inject.Inject

class GetInitialData @Inject constructor(
    private val userService: UserService,
    private val getDocRequirements: GetDocRequirements,
    private val getDiscountTitle: GetDiscountTitle,
    private val getDocRequirementsItems: GetDocRequirementsItems,
) {
    suspend operator fun invoke(offerTitle: String, discountType: DiscountType): AddDocumentState {
        // With no local user, a default-constructed state is returned, so the given offerTitle is
        // not carried over.
        val localUser = userService.getLocalUser() ?: return AddDocumentState()

        val requirements = getDocRequirements(localUser.birthDate, discountType)
        val docRequirementItems = getDocRequirementsItems(requirements)

        return AddDocumentState(
            offerTitle = offerTitle,
            discountTitle = getDiscountTitle(discountType),
            requiredSupportingDocuments = requirements,
            requiredSupportingDocItems = docRequirementItems,
        )
    }
}
