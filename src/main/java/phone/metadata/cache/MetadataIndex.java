/*
 * Stores each added PhoneMetadata under the key its KeyExtractor gives, in a ConcurrentHashMap
 * that concurrent adders and readers share.
 */
package phone.metadata.cache;

import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Thread safe implementation of {@link MetadataSink}. Holds known {@link PhoneMetadata}.
 */
public final class MetadataIndex implements MetadataSink {

  public final KeyExtractor keyExtractor;
  public final ConcurrentHashMap<Object, PhoneMetadata> metadataByKey = new ConcurrentHashMap<>();

  public MetadataIndex(KeyExtractor keyExtractor) {
    this.keyExtractor = keyExtractor;
  }

  @Override
  public void add(final PhoneMetadata metadata) {
    final Object key = keyExtractor.extractKey(metadata);
    // A repeated key replaces the earlier entry, and a null key makes put throw
    // NullPointerException.
    metadataByKey.put(key, metadata);
  }

  public PhoneMetadata get(final Object key) {
    // A null key returns null here, because ConcurrentHashMap.get would throw on it.
    return key == null ? null : metadataByKey.get(key);
  }

}
