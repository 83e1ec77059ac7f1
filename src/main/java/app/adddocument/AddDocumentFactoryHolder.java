/*
 * Holds one shared instance of the add-document view model key factory, created once when the
 * class initializes.
 */
package app.adddocument;

import com.welvetor.obbeza.feature.subscription.adddocument.presentation.AddDocumentViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class AddDocumentFactoryHolder {

    public static final AddDocumentViewModel_HiltModules_KeyModule_ProvideFactory addDocumentViewModelFactory =
            new AddDocumentViewModel_HiltModules_KeyModule_ProvideFactory();

}
