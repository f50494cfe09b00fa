/*
 * Abstract sink for a range of bytes; each subclass defines write.
 */
package newhome;

import java.io.IOException;

public abstract class ByteWriter {

    public abstract void write(byte[] cbuf, int off, int len)
            throws IOException;

}
