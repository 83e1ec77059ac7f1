/*
 * Wraps a suspend call that asks the add-document view model for initial data, passing its title
 * and discount-type args.
 */
package app.adddocument

import com.welvetor.obbeza.feature.subscription.adddocument.presentation.AddDocumentViewModel

class InitialDataLoadLambda(val viewModel: AddDocumentViewModel) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return viewModel.getInitialData(viewModel.args.topBarTitle, viewModel.args.discountType)
    }
}
