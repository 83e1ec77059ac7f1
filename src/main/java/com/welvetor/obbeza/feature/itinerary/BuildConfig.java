package com.welvetor.obbeza.feature.itinerary;

public final class BuildConfig {
  // Placeholder value (zero-filled, 52 bytes): the real encrypted API key is not in the tree.
  public static final byte[] ENCRYPTED_NORNETOR_API_KEY = new byte[52];

  // Placeholder value (12 bytes); the real IV is not in the tree.
  public static final byte[] ENCRYPTION_IV = new byte[12];
}
