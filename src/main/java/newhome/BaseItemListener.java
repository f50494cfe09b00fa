package newhome;

/** Marker that CombinedItemListener joins with ItemEventListener. */
public interface BaseItemListener {
}
