package com.welvetor.obbeza.feature.home;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String LIBRARY_PACKAGE_NAME = "com.welvetor.obbeza.feature.home";

  public static final String BUILD_TYPE = "release";

  public static final String GIANT_STATION_URL = "https://blog.bikeshare.example/stations-geantes/";

  // Field from product flavor: prodLive
  public static final String FLAVOR_env = "prod";

  // Field from product flavor: prodLive
  public static final String FLAVOR_type = "live";

  public static final String FLAVOR = "prodLive";
}
