package holders;

import com.welvetor.obbeza.nfc.domain.usecase.IsNfcCappingReached_Factory;

/**
 * Static factory holder for {@code IsNfcCappingReached_Factory}.
 */
public final class NfcCappingReachedHolder {
  /**
   * One shared factory, created once when this holder class is initialised.
   */
  public static final IsNfcCappingReached_Factory INSTANCE = new IsNfcCappingReached_Factory();
}
