/*
 * Keys each metadata by its String id, which GeoEntityMetadataIndex then tests.
 */
package phone.metadata.cache;

import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata;

public final class IdKeyExtractor implements KeyExtractor {

  @Override
  public Object extractKey(final PhoneMetadata metadata) {
    return metadata.getId();
  }

}
