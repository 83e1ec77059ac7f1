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

  // The real encoded SHA-IN value is not in the tree: a stand-in passphrase, encrypted under the
  // tree's placeholder key (feature/payment/security/DecryptionKey.kt) with the IV above.
  public static final byte[] INGENICO_SHA_IN_ENCODED = {-67, -45, 33, 83, 41, 77, 2, 0, 39, 29, -115, -110, -105, -70, -45, 56, 2, 1, 112, -71, 71, -50, 88, 21, -94, -57, 56, -57, 49, -32, -78, -60, 122, -105, -39, 20, -44, -20, 38, -65, -113, 0};
}
