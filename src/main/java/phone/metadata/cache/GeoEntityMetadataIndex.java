/*
 * Routes each added metadata to one of two indexes: its id, read through geoEntityIndex's own
 * extractor, goes to GeoEntityUtility.isGeoEntity, and the answer picks the id-keyed or the
 * country-code-keyed index.
 */
package phone.metadata.cache;

import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata;
import com.google.i18n.phonenumbers.internal.GeoEntityUtility;

/**
 * Composite index to hold GEO and non-GEO entities.
 */
public final class GeoEntityMetadataIndex implements MetadataSink {

  public final MetadataIndex countryCodeIndex = new MetadataIndex(new CountryCodeKeyExtractor());
  public final MetadataIndex geoEntityIndex = new MetadataIndex(new IdKeyExtractor());

  @Override
  public void add(PhoneMetadata metadata) {
    // The String cast holds because geoEntityIndex is built with IdKeyExtractor.
    if (GeoEntityUtility.isGeoEntity((String) geoEntityIndex.keyExtractor.extractKey(metadata))) {
      geoEntityIndex.add(metadata);
    } else {
      countryCodeIndex.add(metadata);
    }
  }
}
