/*
 * Keeps a single factory instance in a static final field, built once when the class loads.
 */
package app.subscription.factories;

import com.welvetor.obbeza.feature.subscription.adddocument.usecase.GetDocRequirementsItems_Factory;

public abstract class GetDocRequirementsItemsFactoryHolder {

  public static final GetDocRequirementsItems_Factory factory = new GetDocRequirementsItems_Factory();
}
