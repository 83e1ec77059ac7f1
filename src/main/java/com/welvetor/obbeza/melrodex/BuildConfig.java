package com.welvetor.obbeza.melrodex;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.welvetor.obbeza.melrodex";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prodLive";
  public static final String FLAVOR_env = "prod";
  public static final String FLAVOR_type = "live";
  public static final boolean MELRODEX_USE_PRD = true;
  // The real encrypted service id is not in the tree: a stand-in service id, encrypted under the
  // tree's placeholder key (nfc/security/DecryptionKey.kt) with the IV below.
  public static final byte[] ENCRYPTED_MELRODEX_SERVICE_ID = {78,99,-83,-114,105,59,97,14,-93,110,-99,94,-108,-103,-112,26,-13,-23,-1,31,-90};
  public static final byte[] ENCRYPTION_IV = {-55,98,-98,94,70,59,-114,-61,36,-77,-17,117};
  public static final String ACTION_NFC_AGENT_INSTALLED = "com.melrodex.nfclib.nfcagentinstalled";
}
