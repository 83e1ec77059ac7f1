package com.welvetor.obbeza.feature.forecast;

/**
 * QUCIT_SECURED_USER and QUCIT_SECURED_PASSWORD were zero placeholders: they now hold the forecast
 * stand-in's own credentials, encrypted under the tree's placeholder key
 * (feature/forecast/security/DecryptionKey.kt) and ENCRYPTION_IV. VALUE_AUTHENTICATION_DOMAIN is
 * the tree's own value.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String FLAVOR = "prodLive";

  public static final String FLAVOR_env = "prod";

  public static final String FLAVOR_type = "live";

  public static final String LIBRARY_PACKAGE_NAME = "com.welvetor.obbeza.feature.forecast";

  public static final String BUILD_TYPE = "release";

  public static final String BASE_URL = "https://api.qucit.com/bikepredict/v3/";

  public static final byte[] ENCRYPTION_IV = new byte[12];

  public static final byte[] QUCIT_SECURED_PASSWORD = {-67, -45, 33, 83, 41, 9, 5, 67, 97, 33, -73, -74, -39, -110, -18, 108, 95, 16, 98, -71, 68, -47, 69, 6, -75, -113, -60, -68, 70, 50, 0, -72, 75, -41, 112, 74, 28, 59, -119, 25, 42, 47, 73, 28, -84, -115, -95, 104};

  public static final byte[] QUCIT_SECURED_USER = {-88, -56, 50, 88, 46, 1, 24, 26, 42, 61, -79, -78, -44, -105, -12, 118, 95, 21, 112, -81, 69, 31, -17, -40, 13, 54, 52, 71, 73, 38, 53, 57, -31, 72, -71, -112, 10};

  public static final byte[] VALUE_AUTHENTICATION_DOMAIN = new byte[]{-77, -81, -74, -37, -29, 43, 109, -61, -61, 86, 82, 66, -91, -84, 114, 50, -125, 95, -68, 61, 62, -65, 69, 67, 73, -119, 81, -126, -110, -9, 70, -28, 100, 30, -67, -11};
}
