package com.welvetor.obbeza.feature.itinerary;

/**
 * The module's BuildConfig, with the fields the code reads. The real encrypted API key is not in the
 * tree: this is a key for the routing part of the backend stand-in, encrypted under the tree's
 * placeholder key (feature/itinerary/security/DecryptionKeyKt.kt) so that the app's own decryption
 * path runs.
 */
public final class BuildConfig {
  public static final byte[] ENCRYPTED_NORNETOR_API_KEY = {-106, 104, -20, 37, 124, -55, 37, 72, -118, -1, 57, -94, 19, -87, 108, 89, 78, -101, 73, -64, -49, -8, 36, -102, -18, -74, 8, -54, 64, 114, 11, -128, -111, 16, 31, -4};

  public static final byte[] ENCRYPTION_IV = {11, 22, 33, 44, 55, 66, 77, 88, 99, 10, 20, 30};
}
