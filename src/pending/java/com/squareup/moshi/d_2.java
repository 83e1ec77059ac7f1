package com.squareup.moshi;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * Base for a method bound as a JSON converter. Parameters before the offset carry the value, and
 * the rest receive JsonAdapters resolved in bind().
 */
public abstract class d_2 {
  public final Type type;
  public final Set annotations;
  public final Object target;
  public final Method method;
  public final int parameterOffset;
  public final JsonAdapter[] jsonAdapters;
  public final boolean nullable;

  public d_2(
      Type type,
      Set annotations,
      Object target,
      Method method,
      int parameterCount,
      int parameterOffset,
      boolean nullable) {
    // The canonical form lets the Types.equals cycle check in bind() match equivalent type instances.
    this.type = Util.canonicalize(type);
    this.annotations = annotations;
    this.target = target;
    this.method = method;
    this.parameterOffset = parameterOffset;
    // One slot per extra parameter. For example, 3 parameters with offset 1 give 2 adapters.
    this.jsonAdapters = new JsonAdapter[parameterCount - parameterOffset];
    this.nullable = nullable;
  }

  public void bind(Moshi moshi, e_2 callback) {
    if (this.jsonAdapters.length > 0) {
      Type[] parameterTypes = method.getGenericParameterTypes();
      Annotation[][] parameterAnnotationArrays = method.getParameterAnnotations();
      int parameterCount = parameterTypes.length;
      // Each parameter from the offset on must be a parameterized type, or the cast below throws
      // ClassCastException.
      for (int i = parameterOffset; i < parameterCount; i++) {
        // Each extra parameter is a JsonAdapter; use its type argument.
        Type parameterType = ((ParameterizedType) parameterTypes[i]).getActualTypeArguments()[0];

        Set parameterAnnotations = Util.jsonAnnotations(parameterAnnotationArrays[i]);
        JsonAdapter adapter;
        if (Types.equals(type, parameterType)
            && annotations.equals(parameterAnnotations)) { // Circular type.
          // Skip past this factory to avoid cycles.
          adapter = moshi.nextAdapter(callback, parameterType, parameterAnnotations);
        } else {
          // Delegate to Moshi to pick the best match.
          adapter = moshi.adapter(parameterType, parameterAnnotations);
        }

        // The slot index is shifted by the offset, so parameter 1 fills jsonAdapters[0].
        jsonAdapters[i - parameterOffset] = adapter;
      }
    }
  }

  /** Reads a value from JSON; only bindings for reading override this. */
  public Object fromJson(JsonReader reader) throws IOException, InvocationTargetException {
    throw new AssertionError();
  }

  /** Writes a value as JSON; only bindings for writing override this. */
  public void toJson(JsonWriter writer, Object value) throws IOException, InvocationTargetException {
    throw new AssertionError();
  }

  /** Invokes the bound method with the value followed by the resolved adapters. */
  public final Object invoke(Object value) throws InvocationTargetException {
    // For example, two resolved adapters give three arguments: the value, then the adapters in
    // parameter order.
    Object[] args = new Object[1 + jsonAdapters.length];
    args[0] = value;
    System.arraycopy(jsonAdapters, 0, args, 1, jsonAdapters.length);

    try {
      return method.invoke(target, args);
    } catch (IllegalAccessException e) {
      throw new AssertionError();
    }
  }
}
