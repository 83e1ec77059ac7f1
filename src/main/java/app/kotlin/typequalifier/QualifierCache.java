/*
 * Exposes one mutable, insertion-ordered raw LinkedHashMap through a public final field.
 */
package app.kotlin.typequalifier;

import java.util.LinkedHashMap;

public final class QualifierCache {
    public final LinkedHashMap qualifierMap = new LinkedHashMap();
}
