package newhome;

import kotlin.jvm.internal.Intrinsics;

public abstract class XorStringDecoder {
  /**
   * Each int is XORed with 0x5A into one char; output length equals input length.
   */
  public static final String decodeXor(int[] data) {
    Intrinsics.checkNotNullParameter(data, "data");
    StringBuilder sb = new StringBuilder(data.length);
    for (int b : data) {
        sb.append((char) (b ^ 0x5A));
    }
    return sb.toString();
  }
}
