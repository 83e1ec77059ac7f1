package phone.metadata.cache;

import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata;

/**
 * Sink for piping {@link PhoneMetadata} instances.
 */
public interface MetadataSink {

  /**
   * PhoneMetadataGuard calls this once per parsed entry, and the implementation chooses how
   * entries are keyed.
   */
  void add(PhoneMetadata metadata);

}
