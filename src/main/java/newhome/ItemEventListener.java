/*
 * Callback with one method that receives a RefCountedSegment and an int index.
 */
package newhome;

public interface ItemEventListener {
    void onEvent(RefCountedSegment refCountedSegment, int index);
}
