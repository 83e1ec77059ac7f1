/*
 * Keeps one shared GetAllCountries_Factory instance, built once when this class initializes.
 */
package app.phonenumber.factory;

import com.welvetor.obbeza.core.ui.component.phonenumber.usecase.GetAllCountries_Factory;

public abstract class AllCountriesFactories {
    public static final GetAllCountries_Factory getAllCountriesFactory = new GetAllCountries_Factory();
}
