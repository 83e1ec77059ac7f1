package commonnetwork;

import com.welvetor.obbeza.core.common.network.GenericErrorTriggerImpl_Factory;

/**
 * Holds the shared {@link GenericErrorTriggerImpl_Factory}; the factory has no state.
 */
public final class GenericErrorTriggerImplFactoryHolder {
  public static final GenericErrorTriggerImpl_Factory INSTANCE = new GenericErrorTriggerImpl_Factory();
}
