package holders;

import com.welvetor.obbeza.feature.station.usecase.CreateSearchStationRequest_Factory;

/**
 * Holds the shared {@link CreateSearchStationRequest_Factory}; the factory has no state.
 */
public final class CreateSearchStationRequestHolder {
  public static final CreateSearchStationRequest_Factory INSTANCE = new CreateSearchStationRequest_Factory();
}
