package com.welvetor.obbeza.feature.payment;

public final class BuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "com.welvetor.obbeza.feature.payment";

  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "prodLive";

  public static final String FLAVOR_env = "prod";

  public static final String FLAVOR_type = "live";

  // Placeholder value (12 bytes); supply the real IV at build time.
  public static final byte[] ENCRYPTION_IV = new byte[12];

  // Placeholder value (92 bytes); supply the real encoded SHA-IN value at build time.
  public static final byte[] INGENICO_SHA_IN_ENCODED = new byte[92];
}
