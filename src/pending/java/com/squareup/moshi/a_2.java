/*
 * Adapts one type by passing reads and writes through optional bound converter methods. Any
 * direction that has no binding falls back to the delegate adapter. The bindings run their methods
 * through reflection, so failures arrive wrapped in InvocationTargetException and are unwrapped
 * here.
 */
package com.squareup.moshi;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.util.Set;

public final class a_2 extends JsonAdapter {
  public final d_2 toJsonAction;
  public final JsonAdapter delegate;
  public final d_2 fromJsonAction;
  public final Set annotations;
  public final Type type;

  public a_2(
      d_2 toJsonAction,
      JsonAdapter delegate,
      Moshi moshi,
      d_2 fromJsonAction,
      Set annotations,
      Type type) {
    this.toJsonAction = toJsonAction;
    this.delegate = delegate;
    this.fromJsonAction = fromJsonAction;
    this.annotations = annotations;
    this.type = type;
  }

  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    if (fromJsonAction == null) {
      return delegate.fromJson(reader);
    }
    // A non-nullable binding never sees JSON null: the null is consumed and null is returned
    // without calling the method.
    if (!fromJsonAction.nullable && reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    try {
      return fromJsonAction.fromJson(reader);
    } catch (InvocationTargetException e) {
      // An IOException from the bound method is rethrown unchanged. Any other cause becomes a
      // JsonDataException that names the path, for example "java.lang.NumberFormatException at
      // $.items[2]".
      Throwable cause = e.getCause();
      if (cause instanceof IOException) {
        throw (IOException) cause;
      }
      throw new JsonDataException(cause + " at " + reader.getPath(), cause);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Object value) throws IOException {
    if (toJsonAction == null) {
      delegate.toJson(writer, value);
      return;
    }
    // Writing mirrors reading: for a non-nullable binding, a null value is written as JSON null
    // and the method is skipped.
    if (!toJsonAction.nullable && value == null) {
      writer.nullValue();
      return;
    }
    try {
      toJsonAction.toJson(writer, value);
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
    return "JsonAdapter" + annotations + "(" + type + ")";
  }
}
