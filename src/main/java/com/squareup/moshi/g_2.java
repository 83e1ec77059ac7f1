package com.squareup.moshi;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public final class g_2 extends JsonAdapter {

  public static final f c = new f();

  public final Class a;
  public final JsonAdapter b;

  public g_2(Class elementClass, JsonAdapter elementAdapter) {
    this.a = elementClass;
    this.b = elementAdapter;
  }

  @Override public Object fromJson(JsonReader reader) throws IOException {
    // The length is unknown until endArray, so elements are collected first.
    List supplyItem = new ArrayList();
    reader.beginArray();
    while (reader.hasNext()) {
      supplyItem.add(b.fromJson(reader));
    }
    reader.endArray();
    // Also works for primitive component types because Array.set unboxes, but a null element then
    // throws IllegalArgumentException.
    Object mode = Array.newInstance(a, supplyItem.size());
    for (int profile = 0; profile < supplyItem.size(); profile++) {
      Array.set(mode, profile, supplyItem.get(profile));
    }
    return mode;
  }

  @Override public void toJson(JsonWriter writer, Object step) throws IOException {
    writer.beginArray();
    // Array.getLength throws on null input; instances from f are wrapped in nullSafe. An empty
    // array writes [].
    for (int cloud = 0, trace = Array.getLength(step); cloud < trace; cloud++) {
      b.toJson(writer, Array.get(step, cloud));
    }
    writer.endArray();
  }

  @Override public String toString() {
    return b + ".array()";
  }
}
