package commonlogger;

import com.welvetor.obbeza.core.common.logger.LoggerImpl_Factory;

/**
 * Holds the shared {@link LoggerImpl_Factory}; the factory has no state.
 */
public final class LoggerImplFactoryHolder {
  public static final LoggerImpl_Factory INSTANCE = new LoggerImpl_Factory();
}
