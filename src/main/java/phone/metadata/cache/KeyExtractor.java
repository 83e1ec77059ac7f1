package phone.metadata.cache;

import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata;

/**
 * Extracts key (with which to key {@link PhoneMetadata}) from {@link PhoneMetadata}.
 */
public interface KeyExtractor {
    /**
     * Keys go into a ConcurrentHashMap, so they must not be null and need consistent equals and
     * hashCode.
     */
    Object extractKey(PhoneMetadata metadata);
}
