/*
 * Resolves protobuf wire numbers to JwtHmacAlgorithm constants by delegating to the enum's own
 * lookup.
 */
package app.proto;

import com.google.crypto.tink.proto.JwtHmacAlgorithm;
import com.google.crypto.tink.shaded.protobuf.Internal;

public final class JwtHmacAlgorithmLiteMap
  implements Internal.EnumLiteMap<JwtHmacAlgorithm>
{
  @Override
  public final JwtHmacAlgorithm findValueByNumber(int number)
  {
    // Unrecognized numbers come back as null rather than throwing.
    return JwtHmacAlgorithm.forNumber(number);
  }
}
