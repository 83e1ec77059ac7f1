package onboarding;

import com.welvetor.obbeza.feature.onboarding.subscription.usecase.IsBirthDateValid_Factory;

/**
 * Holds a shared {@link IsBirthDateValid_Factory} instance.
 */
public abstract class IsBirthDateValidFactoryHolder {
  /**
   * Created once at class initialization and shared by all callers of this holder.
   */
  public static final IsBirthDateValid_Factory factory = new IsBirthDateValid_Factory();
}
