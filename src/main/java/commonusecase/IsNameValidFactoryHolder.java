package commonusecase;

import com.welvetor.obbeza.core.common.usecase.IsNameValid_Factory;

/**
 * Holds the shared {@link IsNameValid_Factory}; the factory has no state.
 */
public final class IsNameValidFactoryHolder {
  public static final IsNameValid_Factory INSTANCE = new IsNameValid_Factory();
}
