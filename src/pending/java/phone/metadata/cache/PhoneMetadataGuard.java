/*
 * Loads and parses a metadata source, pushes every parsed PhoneMetadata into one shared sink, and
 * records the source so it is not parsed again. getOrBootstrap checks loadedRegions without
 * locking, then checks again under the instance lock, so concurrent first calls for one source
 * parse it once. Loads of different sources also wait on that single lock. Each call returns the
 * same sink whether or not the source was loaded.
 */
package phone.metadata.cache;

import com.google.i18n.phonenumbers.MetadataLoader;
import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata;
import com.google.i18n.phonenumbers.metadata.init.MetadataParser;
import com.google.i18n.phonenumbers.metadata.source.MetadataBootstrappingGuard;

import java.io.InputStream;
import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Thread safe implementation of {@link MetadataBootstrappingGuard}.
 */
public final class PhoneMetadataGuard implements MetadataBootstrappingGuard {

  public final MetadataLoader loader;
  public final MetadataParser parser;
  public final ConcurrentHashMap<String, String> loadedRegions;
  public final MetadataSink sink;

  public PhoneMetadataGuard(MetadataLoader loader,
                            MetadataParser parser,
                            MetadataSink sink) {
    this.loader = loader;
    this.parser = parser;
    this.sink = sink;
    this.loadedRegions = new ConcurrentHashMap<>();
  }

  @Override
  public MetadataSink getOrBootstrap(String source) {
    // A null source makes ConcurrentHashMap.containsKey throw NullPointerException.
    if (!loadedRegions.containsKey(source)) {
        synchronized (this) {
            if (!loadedRegions.containsKey(source)) {
                Collection<PhoneMetadata> parsedMetadata;
                try {
                    InputStream is = loader.loadMetadata(source);
                    parsedMetadata = parser.parse(is);
                } catch (IllegalArgumentException | IllegalStateException err) {
                    throw new IllegalStateException("Failed to read file " + source, err);
                }
                for (PhoneMetadata metadata : parsedMetadata) {
                    sink.add(metadata);
                }
                // The source is recorded last, so a thread that sees the key also sees the
                // sink.add calls made before it. If sink.add throws partway, the source stays
                // unrecorded and a retry adds the entries again; MetadataIndex overwrites entries
                // with the same key.
                loadedRegions.put(source, source);
            }
        }
    }
    return sink;
  }

}
