package com.welvetor.obbeza.feature.map;

public final class BuildConfig {
  // Placeholder value (zero-filled, 108 bytes): the real encrypted map token is not in the tree.
  public static final byte[] ENCRYPTED_MAP_TOKEN = new byte[108];

  // Placeholder value (12 bytes); the real IV is not in the tree.
  public static final byte[] ENCRYPTION_IV = new byte[12];
}
