/*
 * Item that reports its size, writes itself to a byte channel and takes a parent.
 */
package newhome;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

public interface Box {
    void getBox(WritableByteChannel b) throws IOException;

    long getSize();

    void setParent(ParentBox b);
}
