/*
 * Keys each metadata by its int country code, so lookups need an Integer key.
 */
package phone.metadata.cache;

import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata;

public final class CountryCodeKeyExtractor implements KeyExtractor {

  @Override
  public Object extractKey(PhoneMetadata metadata) {
    return metadata.getCountryCode();
  }

}
