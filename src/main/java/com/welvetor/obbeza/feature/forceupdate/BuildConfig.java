package com.welvetor.obbeza.feature.forceupdate;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.welvetor.obbeza.feature.forceupdate";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "prodLive";

  public static final String FLAVOR_env = "prod";

  public static final String FLAVOR_type = "live";

  public static final boolean REMOTE_CONFIG_IS_USING_DEBUG_MODE = false;

  public static final String ACTUAL_APP_VERSION = "8.4.0";
}
