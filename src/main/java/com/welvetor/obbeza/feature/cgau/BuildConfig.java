package com.welvetor.obbeza.feature.cgau;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.welvetor.obbeza.feature.cgau";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "prodLive";

  public static final Integer VERSION_CODE = 300000815;

  public static final String VERSION_NAME = "8.4.0";

  public static final String FLAVOR_env = "prod";

  public static final String FLAVOR_type = "live";

  public static final String LEGAL_NOTICE_API = "/api/secured/legalnotice/";
}
