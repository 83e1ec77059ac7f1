package com.squareup.moshi;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * Reading binding: delegate reads the method's first parameter type from JSON, then the bound method
 * converts it.
 */
public final class c_2 extends d_2 {
  public final Type[] parameterTypes;
  public final Type returnType;
  public final Set parameterAnnotations;
  public final Set returnTypeAnnotations;
  public JsonAdapter delegate;

  public c_2(
      Type type,
      Set annotations,
      Object target,
      Method method,
      int parameterCount,
      boolean nullable,
      Type[] parameterTypes,
      Type returnType,
      Set parameterAnnotations,
      Set returnTypeAnnotations) {
    super(type, annotations, target, method, parameterCount, 1, nullable);
    this.parameterTypes = parameterTypes;
    this.returnType = returnType;
    this.parameterAnnotations = parameterAnnotations;
    this.returnTypeAnnotations = returnTypeAnnotations;
  }

  @Override public void bind(Moshi moshi, e_2 callback) {
    // delegate stays null until this runs, so it must precede fromJson().
    super.bind(moshi, callback);
    if (Types.equals(parameterTypes[0], returnType)
        && parameterAnnotations.equals(returnTypeAnnotations)) {
      // Skip past this factory to avoid cycles.
      delegate = moshi.nextAdapter(callback, parameterTypes[0], parameterAnnotations);
    } else {
      // Delegate to Moshi to pick the best match.
      delegate = moshi.adapter(parameterTypes[0], parameterAnnotations);
    }
  }

  @Override
  public Object fromJson(JsonReader reader) throws IOException, InvocationTargetException {
    // An InvocationTargetException from the method propagates for the caller to unwrap.
    Object value = this.delegate.fromJson(reader);
    return invoke(value);
  }
}
