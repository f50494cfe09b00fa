// Stand-in for the vendor RTC stack's stream renderer (no registry serves the fork): the on-screen
// renderer a user of the stream share hands in; a native video renderer like any other.
package newhome;

import org.webrtc.video.render.AndroidVideoRenderer;

public class StreamRenderer extends AndroidVideoRenderer {
}
