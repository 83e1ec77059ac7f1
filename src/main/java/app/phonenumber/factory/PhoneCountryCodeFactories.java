/*
 * Keeps one shared ExtractPhoneCountryCode_Factory instance, built once when this class
 * initializes.
 */
package app.phonenumber.factory;

import com.welvetor.obbeza.core.ui.component.phonenumber.usecase.ExtractPhoneCountryCode_Factory;

public abstract class PhoneCountryCodeFactories {
    public static final ExtractPhoneCountryCode_Factory extractPhoneCountryCodeFactory = new ExtractPhoneCountryCode_Factory();
}
