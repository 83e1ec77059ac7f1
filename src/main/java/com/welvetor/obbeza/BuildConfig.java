package com.welvetor.obbeza;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.welvetor.obbeza";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "prodLive";

  public static final int VERSION_CODE = 300000815;

  public static final String VERSION_NAME = "8.4.0";

  public static final String FLAVOR_env = "prod";

  public static final String FLAVOR_type = "live";
}
