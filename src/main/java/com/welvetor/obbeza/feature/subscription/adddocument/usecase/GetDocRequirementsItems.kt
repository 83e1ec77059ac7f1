/*
 * Turns requirements into display items. Each requirement gives one item with its name and
 * description resources, and identity requirements also get a back-side item right after.
 */
package com.welvetor.obbeza.feature.subscription.adddocument.usecase

import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.feature.subscription.adddocument.model.SupportingDocRequirement
import com.welvetor.obbeza.feature.subscription.adddocument.model.SupportingDocRequirement.ID
import com.welvetor.obbeza.feature.subscription.adddocument.model.SupportingDocRequirement.PARENT_ID
import com.welvetor.obbeza.feature.subscription.adddocument.model.SupportingDocRequirementItem
import javax.inject.Inject

class GetDocRequirementsItems @Inject constructor() {
    operator fun invoke(documents: List<SupportingDocRequirement>) = buildList {
        for (doc in documents) {
            add(SupportingDocRequirementItem(doc.nameResId, doc.descResId))
            // For [ID, SITUATION_CERTIFICATE] this gives three items: ID, the identity_proof_verso
            // item, then the certificate.
            if (doc == ID || doc == PARENT_ID) {
                add(SupportingDocRequirementItem(R.string.identity_proof_verso))
            }
        }
    }
}
