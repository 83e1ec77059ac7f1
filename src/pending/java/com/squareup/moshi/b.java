package com.squareup.moshi;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * Writing binding: the bound method converts the value, and delegate writes the result.
 */
public final class b extends d_2 {
  public final Type[] parameterTypes;
  public final Type returnType;
  public final Set returnTypeAnnotations;
  public final Set parameterAnnotations;
  public JsonAdapter delegate;

  public b(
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

  @Override
  public void bind(Moshi moshi, e_2 callback) {
    // delegate stays null until this runs, so it must precede toJson().
    super.bind(moshi, callback);
    if (Types.equals(parameterTypes[0], returnType) && parameterAnnotations.equals(returnTypeAnnotations)) {
      // Skip past this factory to avoid cycles.
      delegate = moshi.nextAdapter(callback, returnType, returnTypeAnnotations);
    } else {
      // Delegate to Moshi to pick the best match.
      delegate = moshi.adapter(returnType, returnTypeAnnotations);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Object value) throws IOException, InvocationTargetException {
    // The method's result, not the original value, is what gets written.
    Object result = invoke(value);
    //noinspection unchecked
    delegate.toJson(writer, result);
  }
}
