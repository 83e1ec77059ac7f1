/*
 * Exposes one shared factory instance through a static final field initialised at class load.
 */
package app.subscription.factories;

import com.welvetor.obbeza.feature.subscription.adddocument.usecase.IsUserMinor_Factory;

public abstract class IsUserMinorFactoryHolder {

  public static final IsUserMinor_Factory factory = new IsUserMinor_Factory();
}
