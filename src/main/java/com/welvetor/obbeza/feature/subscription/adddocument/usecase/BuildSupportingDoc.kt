/*
 * Wraps a picked content Uri into a SupportingDoc with a fresh random UUID, the given type and the
 * display name that DocumentFile reports for it.
 */
package com.welvetor.obbeza.feature.subscription.adddocument.usecase

import android.app.Application
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import com.welvetor.obbeza.feature.subscription.adddocument.model.SupportingDoc
import com.welvetor.obbeza.feature.subscription.adddocument.model.SupportingDocType
import java.util.UUID
import javax.inject.Inject

class BuildSupportingDoc @Inject constructor(
    private val application: Application,
) {
    operator fun invoke(supportingDocType: SupportingDocType, uri: Uri): SupportingDoc {
        // fromSingleUri or its name may be null; orEmpty then leaves the document name as an empty
        // string.
        val documentFile = DocumentFile.fromSingleUri(application, uri)
        return SupportingDoc(
            uuid = UUID.randomUUID(),
            name = documentFile?.name.orEmpty(),
            type = supportingDocType,
            uri = uri,
        )
    }
}
