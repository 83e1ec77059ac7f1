/*
 * Supplies Moshi adapters for array types. It takes the element type from either a generic array
 * type or an array class, then wraps the adapter Moshi gives for that element in a null-safe array
 * adapter.
 */
package com.squareup.moshi;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * Creates adapters for array types by delegating each element to the adapter of the component
 * type.
 */
public final class ArrayAdapterFactory implements JsonAdapter.Factory {
  @Override

  public JsonAdapter create(Type type, Set annotations, Moshi moshi) {

    Type elementType = null;
    if (type instanceof GenericArrayType) {
      GenericArrayType arrayType = (GenericArrayType)type;
      elementType = arrayType.getGenericComponentType();
    } else if (type instanceof Class && ((Class)type).isArray()) {
      Class arrayClass = (Class)type;
      elementType = arrayClass.getComponentType();
    }

    // Returning null tells Moshi to try other factories, so non-arrays and annotated arrays are
    // both declined here.
    if (elementType == null) return null;
    if (!annotations.isEmpty()) return null;
    Class elementTypeClass = Types.getRawType(elementType);
    JsonAdapter elementAdapter = moshi.adapter(elementType);
    return new ArrayAdapter(elementTypeClass, elementAdapter).nullSafe();
  }
}
