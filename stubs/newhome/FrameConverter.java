// Stand-in for the vendor RTC stack's texture-to-YUV converter (no registry serves the fork):
// texture buffers carry one; nothing of the tree converts with it, so it holds nothing to release.
package newhome;

public class FrameConverter {
    public void release() {
    }
}
