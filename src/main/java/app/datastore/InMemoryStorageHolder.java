package app.datastore;

import com.welvetor.obbeza.core.storage.InMemoryStorage_Factory;

/**
 * Holds a shared {@link InMemoryStorage_Factory} instance.
 */
public abstract class InMemoryStorageHolder {
  /**
   * Created once when this class is initialized; every reader shares this single instance.
   */
  public static final InMemoryStorage_Factory factory = new InMemoryStorage_Factory();
}
