package com.welvetor.obbeza.feature.map;

/**
 * The module's BuildConfig, with the fields the code reads. The real encrypted map token is not in
 * the tree: this is a token for the map stand-in (stubs/mapbox-*), encrypted under the tree's
 * placeholder key (feature/map/security/DecryptionKey.kt) so that the app's own decryption path runs.
 */
public final class BuildConfig {
  public static final byte[] ENCRYPTED_MAP_TOKEN = {-107, 119, -93, 56, 108, -123, 34, 66, -118, -28, 56, -6, 10, -95, 114, 19, 23, -97, 71, -36, -61, -104, -8, -111, -95, 77, -116, 22, -117, -114, 2, -103, 61, 78, 96, -85, 81};

  public static final byte[] ENCRYPTION_IV = {11, 22, 33, 44, 55, 66, 77, 88, 99, 10, 20, 30};
}
