package com.welvetor.obbeza.feature.forecast;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String FLAVOR = "prodLive";

  public static final String FLAVOR_env = "prod";

  public static final String FLAVOR_type = "live";

  public static final String LIBRARY_PACKAGE_NAME = "com.welvetor.obbeza.feature.forecast";

  public static final String BUILD_TYPE = "release";

  public static final String BASE_URL = "https://api.qucit.com/bikepredict/v3/";

  // The forecast stand-in's own domain and credentials (stubs/backend/Stations.java).
  public static final String FORECAST_DOMAIN = "bikeshare.example";

  public static final String FORECAST_USERNAME = "forecast-client";

  public static final String FORECAST_PASSWORD = "Forecast-2468";

  public static final byte[] ENCRYPTION_IV = new byte[12];

  public static final byte[] QUCIT_SECURED_PASSWORD = new byte[48];

  public static final byte[] QUCIT_SECURED_USER = new byte[37];

  public static final byte[] VALUE_AUTHENTICATION_DOMAIN = new byte[]{-77, -81, -74, -37, -29, 43, 109, -61, -61, 86, 82, 66, -91, -84, 114, 50, -125, 95, -68, 61, 62, -65, 69, 67, 73, -119, 81, -126, -110, -9, 70, -28, 100, 30, -67, -11};
}
