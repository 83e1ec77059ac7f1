/*
 * Checks that each requirement is met by at least one uploaded document whose type is among that
 * requirement's allowed types.
 */
package com.welvetor.obbeza.feature.subscription.adddocument.usecase

import com.welvetor.obbeza.feature.subscription.adddocument.model.SupportingDoc
import com.welvetor.obbeza.feature.subscription.adddocument.model.SupportingDocRequirement
import javax.inject.Inject

class ValidateDocRequirements @Inject constructor() {
    operator fun invoke(
        requirementList: List<SupportingDocRequirement>,
        docList: List<SupportingDoc>?
    ): Boolean {
        // A null docList makes each intersection null, so the check fails unless requirementList
        // is empty, in which case all returns true.
        val uploadedDocTypes = docList?.map { it.type }
        return requirementList.all {
            val matchingDocs = uploadedDocTypes?.intersect(it.allowedTypes)
            matchingDocs.isNullOrEmpty().not()
        }
    }
}
