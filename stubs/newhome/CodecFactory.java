// Stand-in for the vendor RTC stack's codec factory interface (the fork's encoder takes one to
// build its MediaCodec; no registry serves the fork): MediaCodecFactory implements it.
package newhome;

import java.io.IOException;

public interface CodecFactory {
    CodecAdapter createCodec(String name) throws IOException;
}
