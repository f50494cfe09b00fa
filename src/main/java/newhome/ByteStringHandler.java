/*
 * Abstract callback that receives okio ByteString values through one write method.
 */
package newhome;

import okio.ByteString;

public abstract class ByteStringHandler {
    public abstract void write(ByteString b);
}
