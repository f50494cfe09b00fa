/*
 * Defines a container box of type "udta" that writes itself entirely through ContainerBox's
 * getBox.
 */
package newhome;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

public class UdtaBox extends ContainerBox {
    public UdtaBox() {
        super("udta");
    }

    @Override
    public void getBox(WritableByteChannel channel) throws IOException {
        super.getBox(channel);
    }
}
