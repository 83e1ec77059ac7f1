package location;

import usecase.IsLocationEnabled_Factory;

/**
 * Holds the shared {@link IsLocationEnabled_Factory}; the factory has no state.
 */
public final class LocationEnabledFactoryModule {
  public static final IsLocationEnabled_Factory factory = new IsLocationEnabled_Factory();
}
