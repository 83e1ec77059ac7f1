/*
 * Wraps a suspend call that uploads one captured supporting document through the add-document view
 * model and returns its result.
 */
package app.adddocument

import com.welvetor.obbeza.feature.subscription.adddocument.model.SupportingDoc
import com.welvetor.obbeza.feature.subscription.adddocument.presentation.AddDocumentViewModel

class UploadDocumentLambda(val viewModel: AddDocumentViewModel, val supportingDoc: SupportingDoc) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return viewModel.uploadDocument(supportingDoc)
    }
}
