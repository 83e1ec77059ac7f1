/*
 * Every user intent the add-document screen hands to its view model, as one closed set so a when
 * over it can cover each case; a picked photo carries its chosen type.
 */
package com.welvetor.obbeza.feature.subscription.adddocument.presentation

import android.net.Uri
import com.welvetor.obbeza.feature.subscription.adddocument.model.SupportingDoc
import com.welvetor.obbeza.feature.subscription.adddocument.model.SupportingDocType

sealed interface AddDocumentAction {
    data object Initialize : AddDocumentAction
    data class OnSupportingDocTypeClicked(val supportingDocType: SupportingDocType) : AddDocumentAction
    /**
     * The screen sends this only after the picker returned a uri.
     */
    data class OnPhotoPicked(val uri: Uri, val supportingDocType: SupportingDocType) : AddDocumentAction
    data class OnSupportingDocRemoved(val supportingDoc: SupportingDoc) : AddDocumentAction
    data object OnNextClicked : AddDocumentAction
}
