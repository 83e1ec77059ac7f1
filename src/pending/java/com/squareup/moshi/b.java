package com.squareup.moshi;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * Writing binding: the bound method converts the value, and h writes the result.
 */
public final class b extends d_2 {
  public final Type[] i;
  public final Type j;
  public final Set l;
  public final Set k;
  public JsonAdapter h;

  public b(
      Type type,
      Set annotations,
      Object target,
      Method method,
      int parameterCount,
      boolean nullable,
      Type[] parameterTypes,
      Type elementType,
      Set setAnnotations,
      Set elementAnnotations) {
    super(type, annotations, target, method, parameterCount, 1, nullable);
    this.i = parameterTypes;
    this.j = elementType;
    this.k = setAnnotations;
    this.l = elementAnnotations;
  }

  @Override
  public void a(Moshi moshi, e_2 callback) {
    // h stays null until this runs, so it must precede d().
    super.a(moshi, callback);
    Type parameterizedType = i[0];
    if (Types.equals(parameterizedType, j) && k.equals(l)) {
      // Skip past this factory to avoid cycles.
      h = moshi.nextAdapter(callback, j, l);
    } else {
      // Delegate to Moshi to pick the best match.
      h = moshi.adapter(j, l);
    }
  }

  @Override
  public void d(JsonWriter writer, Object result) throws IOException, InvocationTargetException {
    // The method's result, not the original value, is what gets written.
    Object value = c(result);
    //noinspection unchecked
    h.toJson(writer, value);
  }
}
