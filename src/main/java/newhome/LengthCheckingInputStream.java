/*
 * Wraps an input stream and counts the bytes it delivers, so that reaching end of stream before
 * expectedLength bytes throws an IOException. Every read path passes its result through
 * recordRead. That method adds non-negative counts and checks the running total when -1 arrives.
 */
package newhome;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LengthCheckingInputStream extends FilterInputStream {
   public final long expectedLength;
   public int bytesRead;

   public LengthCheckingInputStream(InputStream stream, long expectedLength) {
      super(stream);
      this.expectedLength = expectedLength;
   }

   /**
    * Static factory equivalent to the constructor, with the result typed as plain InputStream.
    */
   public static InputStream init(InputStream stream, long expectedLength) {
      return new LengthCheckingInputStream(stream, expectedLength);
   }

   @Override
   public synchronized int available() throws IOException {
      // Reports what the wrapped stream has. Example:
      // expected 100, read 40, wrapped 10 gives 10.
      return this.in.available();
   }

   @Override
   public synchronized int read() throws IOException {
      int value = super.read();
      int count;
      // A byte value from 0 to 255 counts as one byte; -1 marks end of stream and triggers the
      // check.
      if (value >= 0) {
         count = 1;
      } else {
         count = -1;
      }

      recordRead(count);
      return value;
   }

   @Override
   public int read(byte[] buffer) throws IOException {
      return read(buffer, 0, buffer.length);
   }

   @Override
   public synchronized int read(byte[] buffer, int offset, int length) throws IOException {
      // The count from the wrapped read passes through recordRead unchanged unless the check
      // throws.
      return recordRead(super.read(buffer, offset, length));
   }

   // At end of stream, fails if fewer bytes than expected were read.
   public final int recordRead(int count) throws IOException {
      // Example: expected 100, read 60, then -1 arrives: 100 - 60 = 40 > 0, so it throws. Reading
      // more than expected is never flagged.
      if (count < 0) {
         long expected = this.expectedLength;
         long read = (long)this.bytesRead;
         if (expected - read > 0L) {
            StringBuilder message = new StringBuilder();
            message.append("Failed to read all expected data, expected: ");
            message.append(this.expectedLength);
            message.append(", but read: ");
            message.append(this.bytesRead);
            throw new IOException(message.toString());
         }
      } else {
         this.bytesRead += count;
      }

      return count;
   }
}
