package holders;

import com.welvetor.obbeza.feature.station.usecase.UpdateStationsAfterFetch_Factory;

/**
 * Holds the shared {@link UpdateStationsAfterFetch_Factory}; the factory has no state.
 */
public final class UpdateStationsAfterFetchHolder {
  public static final UpdateStationsAfterFetch_Factory INSTANCE = new UpdateStationsAfterFetch_Factory();
}
