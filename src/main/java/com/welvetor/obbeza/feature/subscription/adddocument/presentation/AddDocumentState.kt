/*
 * Holds the immutable state of the add-document screen: the picked documents, the requirements
 * they must meet, the UUIDs already uploaded and one-shot events for the type picker and for
 * errors. Every change is a copy, so the two flags in the body are derived again from the new
 * values.
 */
package com.welvetor.obbeza.feature.subscription.adddocument.presentation

import androidx.annotation.StringRes
import com.welvetor.obbeza.core.common.util.SingleDataEvent
import com.welvetor.obbeza.core.common.util.SingleEvent
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.feature.subscription.adddocument.model.SupportingDoc
import com.welvetor.obbeza.feature.subscription.adddocument.model.SupportingDocRequirement
import com.welvetor.obbeza.feature.subscription.adddocument.model.SupportingDocRequirementItem
import com.welvetor.obbeza.feature.subscription.adddocument.model.SupportingDocType
import com.welvetor.obbeza.feature.subscription.adddocument.usecase.ValidateDocRequirements
import java.util.UUID

data class AddDocumentState(
    val inFlight: Boolean = false,
    val offerTitle: String = "",
    @param:StringRes val discountTitle: Int = R.string.empty_string,
    val supportingDocuments: List<SupportingDoc> = emptyList(),
    val requiredSupportingDocuments: List<SupportingDocRequirement> = emptyList(),
    val requiredSupportingDocItems: List<SupportingDocRequirementItem> = emptyList(),
    val uploadedDocumentUUID: List<UUID> = emptyList(),
    val onSupportingDocTypeChoose: SingleDataEvent<SupportingDocType> = SingleDataEvent(),
    val oversizeError: SingleEvent = SingleEvent(),
    val uploadError: SingleEvent = SingleEvent(),
) {
    /**
     * Body initializers run in the constructor, so this is recomputed on every copy by checking
     * the picked documents against the required ones.
     */
    val isCtaEnabled: Boolean = ValidateDocRequirements()(requiredSupportingDocuments, supportingDocuments)
    val isAddCtaEnabled: Boolean = !inFlight
}
