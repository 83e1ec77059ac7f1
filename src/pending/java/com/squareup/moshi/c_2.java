package com.squareup.moshi;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * Reading binding: h reads the method's first parameter type from JSON, then the bound method
 * converts it.
 */
public final class c_2 extends d_2 {
  public final Type[] i;
  public final Type j;
  public final Set k;
  public final Set l;
  public JsonAdapter h;

  public c_2(
      Type type,
      Set annotations,
      Object target,
      Method method,
      int parameterCount,
      boolean nullable,
      Type[] parameterTypes,
      Type declaredType,
      Set parameterAnnotations,
      Set declaredAnnotations) {
    super(type, annotations, target, method, parameterCount, 1, nullable);
    this.i = parameterTypes;
    this.j = declaredType;
    this.k = parameterAnnotations;
    this.l = declaredAnnotations;
  }

  @Override public void a(Moshi moshi, e_2 callback) {
    // h stays null until this runs, so it must precede b().
    super.a(moshi, callback);
    if (Types.equals(i[0], j)
        && k.equals(l)) {
      // Skip past this factory to avoid cycles.
      h = moshi.nextAdapter(callback, i[0], k);
    } else {
      // Delegate to Moshi to pick the best match.
      h = moshi.adapter(i[0], k);
    }
  }

  @Override
  public Object b(JsonReader reader) throws IOException, InvocationTargetException {
    // An InvocationTargetException from the method propagates for the caller to unwrap.
    Object value = this.h.fromJson(reader);
    return c(value);
  }
}
