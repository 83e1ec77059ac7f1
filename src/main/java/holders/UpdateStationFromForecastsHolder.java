package holders;

import com.welvetor.obbeza.feature.station.usecase.UpdateStationFromForecasts_Factory;

/**
 * Holds the shared {@link UpdateStationFromForecasts_Factory}; the factory has no state.
 */
public final class UpdateStationFromForecastsHolder {
  public static final UpdateStationFromForecasts_Factory INSTANCE = new UpdateStationFromForecasts_Factory();
}
