/*
 * Base64-encoding stream with two flags that track which leading positions were already replaced.
 * Both write paths share the flags, so mixed single-byte and array writes still replace each
 * position only once.
 */
package newhome;

import android.util.Base64OutputStream;

import java.io.IOException;
import java.io.OutputStream;

// Replaces the first two bytes written with 'u' (117) and '{' (123).
public class PrefixBase64OutputStream extends Base64OutputStream {
   public boolean prefixWritten = false;
   public boolean openBraceWritten = false;
   /**
    * Counts only the lengths passed to the array write; single-byte writes leave it unchanged.
    */
   public long bytesWritten = 0L;

   public PrefixBase64OutputStream(OutputStream stream, int flags) {
      super(stream, flags);
   }

   public long getBytesWritten() {
      return this.bytesWritten;
   }

   @Override
   public void write(byte[] buffer, int offset, int length) throws IOException {
      // Edits the caller's array in place. Example: a first write of {1, 2, 3} becomes {117, 123,
      // 3}. A first write of length 1 sets only 117, and the next write's first byte then becomes
      // 123.
      if (this.prefixWritten && !this.openBraceWritten && length > 0 && buffer.length - offset > 0) {
         buffer[offset] = (byte)123;
         this.openBraceWritten = true;
      } else if (!this.prefixWritten && length == 1 && buffer.length - offset > 0) {
         buffer[offset] = (byte)117;
         this.prefixWritten = true;
      } else if (!this.prefixWritten && length > 1 && buffer.length - offset > 1) {
         buffer[offset] = (byte)117;
         this.prefixWritten = true;
         buffer[offset + 1] = (byte)123;
         this.openBraceWritten = true;
      }

      if (length > 0) {
         this.bytesWritten += (long)length;
      }

      super.write(buffer, offset, length);
   }

   @Override
   public void write(int value) throws IOException {
      // The first two calls drop the given value and write the fixed byte instead.
      if (!this.prefixWritten) {
         super.write(117);
         this.prefixWritten = true;
      } else if (!this.openBraceWritten) {
         super.write(123);
         this.openBraceWritten = true;
      } else {
         super.write(value);
      }
   }
}
