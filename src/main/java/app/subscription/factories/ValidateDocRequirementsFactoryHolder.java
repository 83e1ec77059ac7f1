/*
 * Keeps a single factory instance in a static final field, built once when the class loads.
 */
package app.subscription.factories;

import com.welvetor.obbeza.feature.subscription.adddocument.usecase.ValidateDocRequirements_Factory;

public abstract class ValidateDocRequirementsFactoryHolder {

  public static final ValidateDocRequirements_Factory factory = new ValidateDocRequirements_Factory();
}
