/*
 * Abstract holder of a byte array whose text form comes from ByteStrings.decode.
 */
package newhome;

public abstract class EncodedBytes {
  public final byte[] $data;
  public EncodedBytes(byte[] paramArrayOfbyte) {
    this.$data = paramArrayOfbyte;
  }
  
  public final String asString() {
    return ByteStrings.decode(this.$data);
  }
}
