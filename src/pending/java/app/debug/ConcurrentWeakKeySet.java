/*
 * Presents the keys of a concurrent weak map as a mutable set. Size is read straight from the map,
 * iteration walks the map's current table, and add always throws.
 */
package app.debug;

import java.util.Iterator;

import kotlin.KotlinNothingValueException;
import kotlin.collections.AbstractMutableSet;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.debug.internal.ConcurrentWeakMap;
import kotlinx.coroutines.debug.internal.ConcurrentWeakMapKt;

public final class ConcurrentWeakKeySet extends AbstractMutableSet {
    public final ConcurrentWeakMap map;
    public final Function2 valueFactory;

    public ConcurrentWeakKeySet(ConcurrentWeakMap map, Function2 valueFactory) {
        this.map = map;
        this.valueFactory = valueFactory;
    }

    @Override
    public final boolean add(Object obj) {
        ConcurrentWeakMapKt._access$noImpl();
        throw new KotlinNothingValueException();
    }

    @Override
    public final int getSize() {
        return this.map.size();
    }

    @Override
    public final Iterator iterator() {
        // The table is read from the map at call time, so each iterator sees the table current
        // when it was created, paired with the stored value factory.
        return new WeakMapIterator((WeakMapTable) ConcurrentWeakMap.h.get(this.map), this.valueFactory);
    }
}
