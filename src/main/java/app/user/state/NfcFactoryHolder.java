/*
 * Holds one provide-factory instance, created when the class loads, for callers to reuse.
 */
package app.user.state;

import com.welvetor.obbeza.nfc.presentation.NfcViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class NfcFactoryHolder {

    public static final NfcViewModel_HiltModules_KeyModule_ProvideFactory factory = new NfcViewModel_HiltModules_KeyModule_ProvideFactory();
}
