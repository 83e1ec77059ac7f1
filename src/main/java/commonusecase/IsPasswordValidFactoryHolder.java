package commonusecase;

import com.welvetor.obbeza.core.common.usecase.IsPasswordValid_Factory;

/**
 * Holds the shared {@link IsPasswordValid_Factory}; the factory has no state.
 */
public final class IsPasswordValidFactoryHolder {
  public static final IsPasswordValid_Factory INSTANCE = new IsPasswordValid_Factory();
}
