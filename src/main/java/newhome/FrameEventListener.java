/*
 * Callback that receives an event type and a shortened preview string.
 */
package newhome;

public interface FrameEventListener {
    void onEvent(String eventType, String truncatedPreview);
}
