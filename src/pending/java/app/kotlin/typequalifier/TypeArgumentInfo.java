/*
 * Groups a type argument's index, its SimpleType and a nullable flag into one immutable value; the
 * constructor takes the index first, then the type, then the flag.
 */
package app.kotlin.typequalifier;

import kotlin.reflect.jvm.internal.impl.types.SimpleType;

public final class TypeArgumentInfo {
    public final int index;
    public final boolean isNullable;
    public final SimpleType simpleType;

    public TypeArgumentInfo(int index, SimpleType simpleType, boolean isNullable) {
        this.simpleType = simpleType;
        this.index = index;
        this.isNullable = isNullable;
    }
}
