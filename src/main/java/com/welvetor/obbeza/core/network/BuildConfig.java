package com.welvetor.obbeza.core.network;

public final class BuildConfig {
  // Placeholder value (zero-filled, 52 bytes): the real encrypted user is not in the tree.
  public static final byte[] ENCRYPTED_SECURED_USER = new byte[52];

  // Placeholder value (zero-filled, 60 bytes): the real encrypted token is not in the tree.
  public static final byte[] ENCRYPTED_SECURED_TOKEN = new byte[60];

  // Placeholder value (12 bytes); the real IV is not in the tree.
  public static final byte[] ENCRYPTION_IV = new byte[12];
}
