package commonusecase;

import com.welvetor.obbeza.core.common.usecase.IsEmailValid_Factory;

/**
 * Holds the shared {@link IsEmailValid_Factory}; the factory has no state.
 */
public final class IsEmailValidFactoryHolder {
  public static final IsEmailValid_Factory INSTANCE = new IsEmailValid_Factory();
}
