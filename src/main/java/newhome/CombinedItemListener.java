/*
 * Merges BaseItemListener and ItemEventListener into one type and declares nothing of its own.
 */
package newhome;

public interface CombinedItemListener extends BaseItemListener, ItemEventListener {
}
