package com.welvetor.obbeza.core.network;

/**
 * The module's BuildConfig, with the fields the code reads. The real encrypted credentials are not in
 * the tree: these are the backend stand-in's own credentials, encrypted under the tree's placeholder
 * key (core/network/security/DecryptionKey.kt) so that the app's own decryption path runs.
 */
public final class BuildConfig {
  public static final byte[] ENCRYPTED_SECURED_USER = {-106, 104, -20, 37, 124, -55, 37, 72, -118, -20, 38, -89, 98, 52, -123, 90, 67, -47, 14, 82, -54, 68, -16, 89, -66, -55, 115, -40};

  public static final byte[] ENCRYPTED_SECURED_TOKEN = {-106, 104, -20, 37, 124, -55, 37, 72, -118, -7, 57, -68, 2, -82, 95, -22, -87, -19, -82, -91, -54, 58, -75, -51, 51, 75, 53, 18, -33, -8};

  public static final byte[] ENCRYPTION_IV = {11, 22, 33, 44, 55, 66, 77, 88, 99, 10, 20, 30};
}
