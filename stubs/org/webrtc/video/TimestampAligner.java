/* Stand-in for the vendor RTC stack's timestamp aligner (org.webrtc.video.TimestampAligner, native
 * in the stack; no registry serves the fork): SurfaceTextureHelper makes one and disposes it (b);
 * it holds nothing.
 */
package org.webrtc.video;

public class TimestampAligner {
    public void b() {
    }
}
