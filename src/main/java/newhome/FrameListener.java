/*
 * A callback contract that receives FrameEvent objects through onFrame and is released through
 * destroy.
 */
package newhome;

public interface FrameListener {
    public void onFrame(FrameEvent frame);

    public void destroy();
}
