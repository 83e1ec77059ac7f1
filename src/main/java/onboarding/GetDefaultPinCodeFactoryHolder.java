/*
 * Creates one factory when the class loads and shares it through a static field.
 */
package onboarding;

import com.welvetor.obbeza.feature.onboarding.subscription.usecase.GetDefaultPinCode_Factory;

/**
 * Holds a shared {@link GetDefaultPinCode_Factory} instance.
 */
public abstract class GetDefaultPinCodeFactoryHolder {
  public static final GetDefaultPinCode_Factory factory = new GetDefaultPinCode_Factory();
}
