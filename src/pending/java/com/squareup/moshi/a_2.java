package com.squareup.moshi;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * Reads and writes through bound methods when present, otherwise through the delegate adapter.
 */
public final class a_2 extends JsonAdapter {
  public final d_2 a;
  public final JsonAdapter b;
  public final d_2 c;
  public final Set d;
  public final Type e;

  public a_2(
      d_2 toJsonAction,
      JsonAdapter delegate,
      Moshi moshi,
      d_2 fromJsonAction,
      Set annotations,
      Type type) {
    this.a = toJsonAction;
    this.b = delegate;
    this.c = fromJsonAction;
    this.d = annotations;
    this.e = type;
  }

  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    if (c == null) {
      return b.fromJson(reader);
    }
    // Non-nullable bindings never see JSON null: the null is consumed and null is returned.
    if (!c.g && reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    try {
      return c.b(reader);
    } catch (InvocationTargetException e) {
      Throwable cause = e.getCause();
      if (cause instanceof IOException) {
        throw (IOException) cause;
      }
      throw new JsonDataException(cause + " at " + reader.getPath(), cause);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Object value) throws IOException {
    if (a == null) {
      b.toJson(writer, value);
      return;
    }
    // Likewise, a null value for a non-nullable binding writes JSON null without invoking the
    // method.
    if (!a.g && value == null) {
      writer.nullValue();
      return;
    }
    try {
      a.d(writer, value);
    } catch (InvocationTargetException e) {
      Throwable cause = e.getCause();
      if (cause instanceof IOException) {
        throw (IOException) cause;
      }
      throw new JsonDataException(cause + " at " + writer.getPath(), cause);
    }
  }

  @Override
  public String toString() {
    // For example, no annotations and type String give "JsonAdapter[](class java.lang.String)".
    return "JsonAdapter" + d + "(" + e + ")";
  }
}
