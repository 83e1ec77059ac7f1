/*
 * Converts between JSON arrays and Java arrays of elementClass, each element going through
 * elementAdapter in both directions; FACTORY is one shared ArrayAdapterFactory.
 */
package com.squareup.moshi;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public final class ArrayAdapter extends JsonAdapter {

  public static final ArrayAdapterFactory FACTORY = new ArrayAdapterFactory();

  public final Class elementClass;
  public final JsonAdapter elementAdapter;

  public ArrayAdapter(Class elementClass, JsonAdapter elementAdapter) {
    this.elementClass = elementClass;
    this.elementAdapter = elementAdapter;
  }

  @Override public Object fromJson(JsonReader reader) throws IOException {
    // The count of elements is unknown until endArray, so they are collected in a list first and
    // copied into a sized array afterwards.
    List elements = new ArrayList();
    reader.beginArray();
    while (reader.hasNext()) {
      elements.add(elementAdapter.fromJson(reader));
    }
    reader.endArray();
    // Array.newInstance also handles primitive classes: with int.class, [1,2] becomes an int[2]
    // and Array.set unboxes each Integer.
    Object array = Array.newInstance(elementClass, elements.size());
    for (int i = 0; i < elements.size(); i++) {
      Array.set(array, i, elements.get(i));
    }
    return array;
  }

  @Override public void toJson(JsonWriter writer, Object value) throws IOException {
    writer.beginArray();
    // Array.getLength throws on null input; instances from ArrayAdapterFactory are wrapped in
    // nullSafe. An empty array writes [].
    for (int i = 0, size = Array.getLength(value); i < size; i++) {
      elementAdapter.toJson(writer, Array.get(value, i));
    }
    writer.endArray();
  }

  @Override public String toString() {
    return elementAdapter + ".array()";
  }
}
