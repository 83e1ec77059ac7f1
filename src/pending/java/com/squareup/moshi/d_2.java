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
 * the rest receive JsonAdapters resolved in a().
 */
public abstract class d_2 {
  public final Type a;
  public final Set b;
  public final Object c;
  public final Method d;
  public final int e;
  public final JsonAdapter[] f;
  public final boolean g;

  public d_2(
      Type type,
      Set annotations,
      Object target,
      Method method,
      int parameterCount,
      int parameterOffset,
      boolean nullable) {
    // The canonical form lets the Types.equals cycle check in a() match equivalent type instances.
    this.a = Util.canonicalize(type);
    this.b = annotations;
    this.c = target;
    this.d = method;
    this.e = parameterOffset;
    // One slot per extra parameter. For example, 3 parameters with offset 1 give 2 adapters.
    this.f = new JsonAdapter[parameterCount - parameterOffset];
    this.g = nullable;
  }

  public void a(Moshi moshi, e_2 callback) {
    if (this.f.length > 0) {
      Type[] parameterTypes = d.getGenericParameterTypes();
      Annotation[][] parameterAnnotationArrays = d.getParameterAnnotations();
      int parameterCount = parameterTypes.length;
      // Each parameter from the offset on must be a parameterized type, or the cast below throws
      // ClassCastException.
      for (int i = e; i < parameterCount; i++) {
        // Each extra parameter is a JsonAdapter; use its type argument.
        Type parameterType = ((ParameterizedType) parameterTypes[i]).getActualTypeArguments()[0];

        Set parameterAnnotations = Util.jsonAnnotations(parameterAnnotationArrays[i]);
        JsonAdapter adapter;
        if (Types.equals(a, parameterType)
            && b.equals(parameterAnnotations)) { // Circular type.
          // Skip past this factory to avoid cycles.
          adapter = moshi.nextAdapter(callback, parameterType, parameterAnnotations);
        } else {
          // Delegate to Moshi to pick the best match.
          adapter = moshi.adapter(parameterType, parameterAnnotations);
        }

        // The slot index is shifted by the offset, so parameter 1 fills f[0].
        f[i - e] = adapter;
      }
    }
  }

  /** Reads a value from JSON; only bindings for reading override this. */
  public Object b(JsonReader reader) throws IOException, InvocationTargetException {
    throw new AssertionError();
  }

  /** Writes a value as JSON; only bindings for writing override this. */
  public void d(JsonWriter writer, Object value) throws IOException, InvocationTargetException {
    throw new AssertionError();
  }

  /** Invokes the bound method with the value followed by the resolved adapters. */
  public final Object c(Object event) throws InvocationTargetException {
    // For example, two resolved adapters give three arguments: the value, then the adapters in
    // parameter order.
    Object[] args = new Object[1 + f.length];
    args[0] = event;
    System.arraycopy(f, 0, args, 1, f.length);

    try {
      return d.invoke(c, args);
    } catch (IllegalAccessException e) {
      throw new AssertionError();
    }
  }
}
