/*
 * Holds one shared instance of the contact view model key-module provide factory, created once
 * when the class is first initialized.
 */
package app.contact.ui;

import com.welvetor.obbeza.contact.presentation.ContactViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class ContactViewModelHolder {
    public static final ContactViewModel_HiltModules_KeyModule_ProvideFactory factory;

    static {
        factory = new ContactViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
