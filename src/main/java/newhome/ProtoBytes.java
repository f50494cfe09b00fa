/*
 * Holds a shared UTF-8 Charset and a zero-length byte array. Its static block runs validateSafe(0)
 * on a ShareContent over that empty array. A thrown m is wrapped in IllegalArgumentException,
 * which makes class initialization fail.
 */
package newhome;

import com.xingin.xhssharesdk.a.m;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ProtoBytes {

  /** UTF-8 charset. */
  public static final Charset UTF_8 = Charset.forName("UTF-8");

  public static final byte[] EMPTY_BYTES = new byte[0];

  static {
    Charset.forName("ISO-8859-1");
    ByteBuffer.wrap(EMPTY_BYTES);
    ShareContent shareContent = new ShareContent(EMPTY_BYTES, 0, 0, false);
    try {
      shareContent.validateSafe(0);
    } catch (m e) {
      throw new IllegalArgumentException(e);
    }
  }
}
