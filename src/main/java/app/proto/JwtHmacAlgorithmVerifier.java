/*
 * Tells protobuf parsing whether an int is a defined JwtHmacAlgorithm number, through one shared
 * stateless instance.
 */
package app.proto;

import com.google.crypto.tink.proto.JwtHmacAlgorithm;
import com.google.crypto.tink.shaded.protobuf.Internal;

public final class JwtHmacAlgorithmVerifier
  implements Internal.EnumVerifier
{
  public static final JwtHmacAlgorithmVerifier INSTANCE = new JwtHmacAlgorithmVerifier();
  
  @Override
  public final boolean isInRange(int number)
  {
    // Numbers that forNumber cannot map give false.
    return JwtHmacAlgorithm.forNumber(number) != null;
  }
}
